package com.ralneno.network.apis

interface BusinessApiServices
