/*
 * Wires the network chain for Hilt: a Retrofit-generated ImagesApiService feeds ImagesDataSource,
 * which feeds ImagesRepository.
 */
package com.velmero.garden.photo.frames.editor.di

import com.velmero.garden.photo.frames.editor.datasource.ImagesDataSource
import com.velmero.garden.photo.frames.editor.network.ImagesApiService
import com.velmero.garden.photo.frames.editor.presentation.home.repository.ImagesRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    /**
     * None of these providers is scoped, so each injection builds a new instance; only the
     * Retrofit they start from is a singleton.
     */
    @Provides
    fun providesHomeApiService(retrofit: Retrofit): ImagesApiService =
        retrofit.create(ImagesApiService::class.java)

    @Provides
    fun provideHomeDataSource(_apiService: ImagesApiService): ImagesDataSource =
        ImagesDataSource(_apiService)

    @Provides
    fun provideHomeRepository(_dataSource: ImagesDataSource): ImagesRepository =
        ImagesRepository(_dataSource)
}
