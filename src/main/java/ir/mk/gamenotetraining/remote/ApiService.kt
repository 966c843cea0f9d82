package ir.mk.gamenotetraining.remote

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object  ApiService {
     val retrofit:Retrofit = Retrofit.Builder()
        .baseUrl("https://lessons.example/api/V2/")
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    val retrofitService: ApiInterface = retrofit.create(ApiInterface::class.java)
}
