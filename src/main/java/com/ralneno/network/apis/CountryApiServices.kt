package com.ralneno.network.apis

interface CountryApiServices
