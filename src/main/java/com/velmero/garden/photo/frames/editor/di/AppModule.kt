/*
 * Provides app-wide Hilt singletons: the application context, a Moshi instance, and a Retrofit
 * that decodes with that Moshi over an OkHttp client with 45-second connect, write and read
 * timeouts, connection retry and body logging.
 */
package com.velmero.garden.photo.frames.editor.di

import android.content.Context

import com.velmero.garden.photo.frames.editor.BaseApplication
import com.velmero.garden.photo.frames.editor.data.Constants
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun getAppContext(): Context = BaseApplication.context

    @Provides
    @Singleton
    fun getMoshi(): Moshi {
        return Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(moshi: Moshi, @ApplicationContext context: Context): Retrofit {
        val mInterceptor = HttpLoggingInterceptor()
        // BODY level logs the request line, headers and full request and response bodies of every
        // call.
        mInterceptor.level = HttpLoggingInterceptor.Level.BODY
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(45, TimeUnit.SECONDS)
            .writeTimeout(45, TimeUnit.SECONDS)
            .readTimeout(45, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .addInterceptor(mInterceptor)
            .build()

        return Retrofit.Builder()
            .baseUrl(System.getProperty(Constants.CATALOGUE_URL_PROPERTY) ?: Constants.BASE_URL)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .client(okHttpClient)
            .build()
    }
}
