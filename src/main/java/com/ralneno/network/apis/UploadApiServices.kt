/*
 * A service type with no members, so a Retrofit proxy of it has no calls.
 */
package com.ralneno.network.apis

interface UploadApiServices
