package com.quanevan.repositories;

import com.quanevan.base.BaseRepository;
import com.quanevan.db.BelnovoDb;
import com.quanevan.models.CollectionCreationRequest;
import com.quanevan.models.CreateEditCollectionRequest;
import com.quanevan.models.ModifyCollectionMembershipRequest;
import com.quanevan.models.UserIntentBody;
import com.quanevan.networking.EditProfileRequest;
import com.quanevan.networking.LoginRequest;
import com.quanevan.networking.RegisterDeviceRequest;
import com.quanevan.networking.UpdateProfilePicRequest;
import belnovo.api.BelnoVoApi;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Collection and account requests share this class. Every method builds its task from this
 * repository plus its own arguments, and returns whatever safeApiCall returns.
 */
public final class CollectionsAndAccountRepository extends BaseRepository {
    public final BelnoVoApi apiService;

    public CollectionsAndAccountRepository(BelnoVoApi apiService_, BelnovoDb appdb) {
        super();
        this.apiService = apiService_;
    }

    public CollectionsAndAccountRepository(BelnoVoApi apiService_) {
        super();
        this.apiService = apiService_;
    }

    /**
     * Takes no input beyond the context and continuation, so the request depends only on what the
     * task reads from this repository.
     */
    public Object getUserIntents(final CoroutineContext coroutineContext,final Continuation continuation) {
        return safeApiCall(222, coroutineContext, new LoginRepository$getUserIntents$2(this,null), continuation);
    }

    /**
     * The body is forwarded unchanged; nothing here checks it before the request.
     */
    public Object updateIntentResultResponse(final UserIntentBody userIntentBody,final CoroutineContext coroutineContext,final Continuation continuation) {
        return safeApiCall(223, coroutineContext, new LoginRepository$updateIntentResultResponse$2(this,userIntentBody,null), continuation);
    }

    public Object createCollection(final CreateEditCollectionRequest createEditCollectionRequest,final CoroutineContext coroutineContext,final Continuation continuation){
        return safeApiCall(205,coroutineContext,new CollectionsRepository$createCollection$2(this,createEditCollectionRequest,null),continuation);
    }

    /**
     * str and the request body reach the task in the same order as the parameters. Keep the two in
     * step.
     */
    public Object editCollection(final String str,final CreateEditCollectionRequest createEditCollectionRequest,final CoroutineContext coroutineContext,final Continuation continuation){
        return safeApiCall(206,coroutineContext,new CollectionsRepository$editCollection$2(this,str,createEditCollectionRequest,null),continuation);
    }

    public Object getAllCollections(final String str,final CoroutineContext coroutineContext,final Continuation continuation){
        return safeApiCall(204,coroutineContext,new CollectionsRepository$getAllCollections$2(this,str,null),continuation);
    }

    /**
     * The continuation comes before the context here, unlike most methods in this class. Callers
     * must pass them in this order, because both are untyped enough to be swapped silently.
     */
    public Object getAllCreationsInCollection(final String str, final String str1, final Continuation continuation, final CoroutineContext coroutineContext){
        return safeApiCall(208,coroutineContext,new CollectionsRepository$getAllCreationsInCollection$2(this,str,str1,null),continuation);
    }

    public Object addCreationsInCollection(final String str, final CollectionCreationRequest collectionCreationRequest,final CoroutineContext coroutineContext,final Continuation continuation){
        return safeApiCall(208,coroutineContext,new CollectionsRepository$addCreationsInCollection$2(this,str,collectionCreationRequest,null),continuation);
    }

    /**
     * str goes ahead of the request, matching the parameter order.
     */
    public Object modifyCollectionMembership(final String str,final ModifyCollectionMembershipRequest modifyCollectionMembershipRequest,final CoroutineContext coroutineContext,final Continuation continuation){
        return safeApiCall(211,coroutineContext,new CollectionsRepository$modifyCollectionMembership$2(this,str,modifyCollectionMembershipRequest,null),continuation);
    }

    public Object deleteCreationsInCollection(final String str,final CollectionCreationRequest collectionCreationRequest,final CoroutineContext coroutineContext,final Continuation continuation){
        return safeApiCall(210,coroutineContext,new CollectionsRepository$deleteCreationsInCollection$2(this,str,collectionCreationRequest,null),continuation);
    }
    public Object deleteCollection(final String str,final CoroutineContext coroutineContext,final Continuation continuation){
        return safeApiCall(207,coroutineContext,new CollectionsRepository$deleteCollection$2(this,str,null),continuation);
    }
    public Object doLogin(final LoginRequest loginRequest, final CoroutineContext coroutineContext, final Continuation continuation) {
        return safeApiCall(103, coroutineContext, new LoginRepository$doLogin$2(this, loginRequest, null), continuation);
    }

    public Object registerFcm(final RegisterDeviceRequest registerDeviceRequest, final CoroutineContext coroutineContext, final Continuation continuation) {
        return safeApiCall(110, coroutineContext, new LoginRepository$registerFcm$2(this, registerDeviceRequest, null), continuation);
    }
    public Object deleteAccount(final CoroutineContext coroutineContext, final Continuation continuation) {
        return safeApiCall(111, coroutineContext, new LoginRepository$deleteAccount$2(this, null), continuation);
    }
    public Object deleteProfilePic(final CoroutineContext coroutineContext, final Continuation continuation) {
        return safeApiCall(130, coroutineContext, new LoginRepository$deleteProfilePic$2(this, null), continuation);
    }
    public Object updateProfilePic(final UpdateProfilePicRequest updateProfilePicRequest, final CoroutineContext coroutineContext, final Continuation continuation) {
        return safeApiCall(129, coroutineContext, new LoginRepository$updateProfilePic$2(this, updateProfilePicRequest, null), continuation);
    }
    public Object getProfileDetails(final CoroutineContext coroutineContext, final Continuation continuation) {
        return safeApiCall(105, coroutineContext, new LoginRepository$getProfileDetails$2(this, null), continuation);
    }
    public Object updateUsernameOrBio(final EditProfileRequest editProfileRequest, final CoroutineContext coroutineContext, final Continuation continuation) {
        return safeApiCall(112, coroutineContext, new LoginRepository$updateUsernameOrBio$2(this, editProfileRequest, null), continuation);
    }
}
