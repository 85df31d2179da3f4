package app.api

import kotlinx.serialization.json.JsonArray
import retrofit2.http.GET
import retrofit2.http.Query

// The online translation service; "auto" as the source language has it identified.
interface TranslateApi {
    @GET("translate_a/single")
    suspend fun translate(
        @Query("sl") source: String,
        @Query("tl") target: String,
        @Query("q") text: String,
        @Query("client") client: String = "gtx",
        @Query("dt") data: String = "t",
    ): JsonArray
}
