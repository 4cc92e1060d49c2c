package com.dalbera.tvtest
