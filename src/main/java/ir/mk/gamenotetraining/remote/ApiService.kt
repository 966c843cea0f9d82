package ir.mk.gamenotetraining.remote

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object  ApiService {
     val retrofit:Retrofit = Retrofit.Builder()
        // The system property "lessons.baseUrl" points the app at another server, such as the
        // stand-in in stubs/.
        .baseUrl(System.getProperty("lessons.baseUrl", "https://lessons.example/api/V2/"))
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    val retrofitService: ApiInterface = retrofit.create(ApiInterface::class.java)
}
