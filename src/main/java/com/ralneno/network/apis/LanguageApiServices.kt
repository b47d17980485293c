package com.ralneno.network.apis

interface LanguageApiServices
