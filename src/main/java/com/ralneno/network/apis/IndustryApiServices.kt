package com.ralneno.network.apis

interface IndustryApiServices
