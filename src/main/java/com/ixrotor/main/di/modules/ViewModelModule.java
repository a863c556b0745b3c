/*
 * Builds a Dagger multibound map from ViewModel class to ViewModel provider, and binds
 * ViewModelFactory as the ViewModelProvider.Factory. Each @Binds @IntoMap method adds one entry:
 * its key comes from @ViewModelKey, and its value is supplied by the ViewModel's own binding.
 * Injecting Map<Class<? extends ViewModel>, Provider<ViewModel>> therefore yields a map that
 * includes each entry listed here. Because the values are providers, no ViewModel is constructed
 * until its provider is called.
 */
package com.ixrotor.main.di.modules;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.ixrotor.main.viewmodels.AddLocationViewModel;
import com.ixrotor.main.viewmodels.AddPropertyFeaturesViewModel;
import com.ixrotor.main.viewmodels.AddPropertyViewModel;
import com.ixrotor.main.viewmodels.AgentFilterViewModel;
import com.ixrotor.main.viewmodels.CitySelectionViewModel;
import com.ixrotor.main.viewmodels.ContactUsViewModel;
import com.ixrotor.main.viewmodels.DetailActivityViewModel;
import com.ixrotor.main.viewmodels.DraftsViewModel;
import com.ixrotor.main.viewmodels.FavoriteListingViewModel;
import com.ixrotor.main.viewmodels.FilterSearchViewModel;
import com.ixrotor.main.viewmodels.ForgotPasswordViewModel;
import com.ixrotor.main.viewmodels.GenericViewModel;
import com.ixrotor.main.viewmodels.HomeViewModel;
import com.ixrotor.main.viewmodels.LoginEmailViewModel;
import com.ixrotor.main.viewmodels.LoginPhoneViewModel;
import com.ixrotor.main.viewmodels.MapsViewModel;
import com.ixrotor.main.viewmodels.MyPropertiesFragmentViewModel;
import com.ixrotor.main.viewmodels.NavigationViewModel;
import com.ixrotor.main.viewmodels.NearbyLocationViewModel;
import com.ixrotor.main.viewmodels.QuotaViewModel;
import com.ixrotor.main.viewmodels.RegisterViewModel;
import com.ixrotor.main.viewmodels.SaveSearchViewModel;
import com.ixrotor.main.viewmodels.SavedSearchedViewModel;
import com.ixrotor.main.viewmodels.SearchResultsViewModel;
import com.ixrotor.main.viewmodels.SendEmailViewModel;
import com.ixrotor.main.viewmodels.UserProfileViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class ViewModelModule {

    @Binds
    abstract ViewModelProvider.Factory bindsViewModelFactory(ViewModelFactory factory);

    /**
     * The key and the parameter type match in every entry. Keeping them equal when adding one
     * means a lookup by class returns an instance of that class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LoginPhoneViewModel.class)
    abstract ViewModel  bindsLoginPhoneViewModel(LoginPhoneViewModel loginPhoneViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(LoginEmailViewModel.class)
    abstract ViewModel  bindsLoginEmailViewModel(LoginEmailViewModel loginEmailViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel.class)
    abstract ViewModel  bindsHomeViewModel(HomeViewModel homeViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(CitySelectionViewModel.class)
    abstract ViewModel  bindsCitySelectionViewModel(CitySelectionViewModel citySelectionViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(FilterSearchViewModel.class)
    abstract ViewModel  bindsFilterSearchViewModel(FilterSearchViewModel filterSearchViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(NearbyLocationViewModel.class)
    abstract ViewModel  bindsNearbyLocationViewModel(NearbyLocationViewModel nearbyLocationViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SearchResultsViewModel.class)
    abstract ViewModel  bindsSearchResultsViewModel(SearchResultsViewModel searchResultsViewModel);

    /**
     * SaveSearchViewModel and SavedSearchedViewModel, bound next, are different classes with
     * separate keys.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SaveSearchViewModel.class)
    abstract ViewModel  bindsSaveSearchViewModel(SaveSearchViewModel saveSearchViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SavedSearchedViewModel.class)
    abstract ViewModel  bindsSavedSearchedViewModel(SavedSearchedViewModel savedSearchedViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(QuotaViewModel.class)
    abstract ViewModel  bindsQuotaViewModel(QuotaViewModel quotaViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(RegisterViewModel.class)
    abstract ViewModel  bindsRegisterViewModel(RegisterViewModel registerViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ForgotPasswordViewModel.class)
    abstract ViewModel  bindsForgotPasswordViewModel(ForgotPasswordViewModel forgotPasswordViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(MyPropertiesFragmentViewModel.class)
    abstract ViewModel  bindsMyPropertiesFragmentViewModel(MyPropertiesFragmentViewModel myPropertiesFragmentViewModel);

    /**
     * A repeated key anywhere in this map, whether here or in another included module, fails the
     * Dagger build.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DraftsViewModel.class)
    abstract ViewModel  bindsDraftsViewModel(DraftsViewModel draftsViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(AddPropertyViewModel.class)
    abstract ViewModel  bindsAddPropertyViewModel(AddPropertyViewModel addPropertyViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(AddPropertyFeaturesViewModel.class)
    abstract ViewModel  bindsAddPropertyFeaturesViewModel(AddPropertyFeaturesViewModel addPropertyFeaturesViewModel);

    /**
     * Removing an entry still compiles, but any lookup of that class in the map then finds no
     * entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(UserProfileViewModel.class)
    abstract ViewModel  bindsUserProfileViewModel(UserProfileViewModel userProfileViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(AddLocationViewModel.class)
    abstract ViewModel  bindsAddLocationViewModel(AddLocationViewModel addLocationViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(AgentFilterViewModel.class)
    abstract ViewModel  bindsAgentFilterViewModel(AgentFilterViewModel agentFilterViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(FavoriteListingViewModel.class)
    abstract ViewModel  bindsFavoriteListingViewModel(FavoriteListingViewModel favoriteListingViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(DetailActivityViewModel.class)
    abstract ViewModel  bindsDetailActivityViewModel(DetailActivityViewModel detailActivityViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(GenericViewModel.class)
    abstract ViewModel  bindsGenericViewModel(GenericViewModel genericViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(MapsViewModel.class)
    abstract ViewModel  bindsMapsViewModel(MapsViewModel mapsViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(NavigationViewModel.class)
    abstract ViewModel  bindsNavigationViewModel(NavigationViewModel navigationViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ContactUsViewModel.class)
    abstract ViewModel  bindsContactUsViewModel(ContactUsViewModel contactUsViewModel);

    /**
     * To add a ViewModel, add an import and a method like this one, using its class as both the
     * key and the parameter type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SendEmailViewModel.class)
    abstract ViewModel  bindsSendEmailViewModel(SendEmailViewModel sendEmailViewModel);

}
