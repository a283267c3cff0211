/*
 * Holds the home screen's banner state and loads banner product and menu data through
 * HomeBannersUseCases. Each of the four LiveData streams starts Idle. A fetch method sets its
 * stream to Loading, runs the use case in viewModelScope, then posts Success or a Failure built
 * from the network result. The product and menu fetches follow the same steps on separate streams,
 * so neither overwrites the other's state. Fragments read the streams through alias properties and
 * trigger loads through openProduct and openMenu.
 */
package com.valtelin.pizza.presentation.ui.main.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import banners.HomeBannerMenuResult
import banners.HomeBannerProductsResult
import banners.HomeBannersResult
import banners.BannersResult
import com.valtelin.pizza.data.models.home.HomeBannerMenu
import com.valtelin.pizza.data.models.home.HomeBannerProducts
import com.valtelin.pizza.data.utils.network.errors.ErrorWrapper
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.result.Result as NetworkResult
import home.banners2.HomeBannersUseCases

class HomeViewModel(
	val service: HomeBannersUseCases
): ViewModel() {

	val homeState = MutableLiveData<BannersResult>(BannersResult.Idle.INSTANCE)
	val bannerProductsState = MutableLiveData<HomeBannerProductsResult>(HomeBannerProductsResult.Idle.INSTANCE)
	val bannerMenuState = MutableLiveData<HomeBannerMenuResult>(HomeBannerMenuResult.Idle.INSTANCE)

	val detailState = MutableLiveData<HomeBannersResult>(HomeBannersResult.Idle.INSTANCE)

	// The same streams under the names HomeFragment observes them by.
	val bannersState get() = homeState
	/**
	 * Each alias returns the very same MutableLiveData as its source, so a value set through
	 * either name reaches observers of both.
	 */
	val contentState get() = detailState
	val productLink get() = bannerProductsState
	val menuLink get() = bannerMenuState

	fun getHomeBannersMenuAsync(url: String) {

		// Loading is set synchronously before the coroutine starts, so observers see it even if
		// the use case answers at once.
		bannerMenuState.value = HomeBannerMenuResult.Loading.INSTANCE

		viewModelScope.launch {
			// viewModelScope runs on the main dispatcher, which lets the result below be assigned
			// through value instead of postValue.
			val presentationHomeBannersMenu = service.homeBannersMenuAsync.execute(url)

			when(presentationHomeBannersMenu){

				is NetworkResult.Success<HomeBannerMenu> -> {
					bannerMenuState.value =
						HomeBannerMenuResult.Success(presentationHomeBannersMenu.value)
				}

				else -> {

					// Every non-success result becomes an ErrorWrapper. A Failure keeps its status
					// code, title and body, while the three error kinds use -1 and carry only a
					// message and a throwable. For example, a RemoteNetworkError with message
					// timeout and throwable t ends as Failure(t, timeout, null, null).
					val errorWrapper: ErrorWrapper? = when(presentationHomeBannersMenu){

						// A null result yields a null wrapper, so the Failure state below gets
						// null for all four fields.
						null -> null
						is NetworkResult.Failure -> {
							ErrorWrapper(
								presentationHomeBannersMenu.statusCode,
								presentationHomeBannersMenu.errorTitle,
								presentationHomeBannersMenu.errorMessage,
								presentationHomeBannersMenu.errorBody,
								presentationHomeBannersMenu.throwable
							)
						}
						is NetworkResult.RemoteNetworkError -> {
							ErrorWrapper(
								-1,
								null,
								presentationHomeBannersMenu.errorMessage,
								null,
								presentationHomeBannersMenu.throwable
							)
						}
						is NetworkResult.LocalNetworkError -> {
							ErrorWrapper(
								-1,
								null,
								presentationHomeBannersMenu.errorMessage,
								null,
								presentationHomeBannersMenu.throwable
							)
						}
						is NetworkResult.UnknownError -> {
							ErrorWrapper(
								-1,
								null,
								presentationHomeBannersMenu.errorMessage,
								null,
								presentationHomeBannersMenu.throwable
							)
						}
						else -> ErrorWrapper(-1, null, "", null, null)
					}

					// The status code is not carried into the Failure state; only the throwable,
					// message, title and body reach observers.
					bannerMenuState.value =
						HomeBannerMenuResult.Failure(
							errorWrapper?.errorThrowable,
							errorWrapper?.errorMessage,
							errorWrapper?.errorTitle,
							errorWrapper?.errorBody
						)
				}
			}
		}
	}

	fun getHomeBannersProductsAsync(url: String) {

		bannerProductsState.value = HomeBannerProductsResult.Loading.INSTANCE

		viewModelScope.launch {
			val presentationHomeBannersProducts =
				service.homeBannersProductsAsync.execute(url)

			when(presentationHomeBannersProducts){

				is NetworkResult.Success<HomeBannerProducts> -> {
					bannerProductsState.value =
						HomeBannerProductsResult.Success(presentationHomeBannersProducts.value)
				}

				else -> {

					// Same mapping as in the menu fetch above, applied to the products result.
					val errorWrapper: ErrorWrapper? = when(presentationHomeBannersProducts){

						null -> null
						is NetworkResult.Failure -> {
							ErrorWrapper(
								presentationHomeBannersProducts.statusCode,
								presentationHomeBannersProducts.errorTitle,
								presentationHomeBannersProducts.errorMessage,
								presentationHomeBannersProducts.errorBody,
								presentationHomeBannersProducts.throwable
							)
						}
						is NetworkResult.RemoteNetworkError -> {
							ErrorWrapper(
								-1,
								null,
								presentationHomeBannersProducts.errorMessage,
								null,
								presentationHomeBannersProducts.throwable
							)
						}
						is NetworkResult.LocalNetworkError -> {
							ErrorWrapper(
								-1,
								null,
								presentationHomeBannersProducts.errorMessage,
								null,
								presentationHomeBannersProducts.throwable
							)
						}
						is NetworkResult.UnknownError -> {
							ErrorWrapper(
								-1,
								null,
								presentationHomeBannersProducts.errorMessage,
								null,
								presentationHomeBannersProducts.throwable
							)
						}
						else -> ErrorWrapper(-1, null, "", null, null)
					}

					bannerProductsState.value =
						HomeBannerProductsResult.Failure(
							errorWrapper?.errorThrowable,
							errorWrapper?.errorMessage,
							errorWrapper?.errorTitle,
							errorWrapper?.errorBody
						)
				}
			}
		}
	}

	/** A banner's product link (opens product info) and menu link (opens the product list). */
	fun openProduct(url: String) = getHomeBannersProductsAsync(url)

	fun openMenu(url: String) = getHomeBannersMenuAsync(url)

	override fun onCleared() {
		super.onCleared()
		// Cancelling the scope stops any unfinished use-case call, so no fetch writes state after
		// the view model is cleared.
		viewModelScope.cancel()
	}
}
