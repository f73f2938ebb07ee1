/*
 * Groups collection management with account requests (login, device registration, profile details,
 * profile picture and account deletion), all behind safeApiCall. Each method captures its
 * arguments in a lambda. That lambda calls one top-level helper with this repository first, then
 * those arguments in parameter order, then the continuation c that safeApiCall supplies. Nothing
 * reaches the helper until safeApiCall invokes the lambda. apiService is the only field and is set
 * once in the constructor, so every helper reaches the API through this instance.
 */
package com.quanevan.repositories;

import com.quanevan.base.BaseRepository;
import com.quanevan.base.BaseApiResponse;
import com.quanevan.base.ResultWrapper;
import com.quanevan.models.CollectionCreationsResponse;
import com.quanevan.models.CollectionItem;
import com.quanevan.models.CollectionsResponse;
import com.quanevan.models.DeleteAccountResponse;
import com.quanevan.models.LoginResponse;
import com.quanevan.models.RegistrationResponse;
import com.quanevan.models.UserIntentResponse;
import com.quanevan.models.user.UserEntity;
import com.quanevan.models.userprofile.UserProfilePicResponse;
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

public final class CollectionsAndAccountRepository extends BaseRepository {
    /**
     * Read by the helper tasks through the repository instance passed to them; final, so it cannot
     * change after construction.
     */
    public final BelnoVoApi apiService;

    public CollectionsAndAccountRepository(BelnoVoApi apiService_, BelnovoDb appdb) {
        super();
        this.apiService = apiService_;
    }

    public CollectionsAndAccountRepository(BelnoVoApi apiService_) {
        super();
        this.apiService = apiService_;
    }

    public Object getUserIntents(final CoroutineContext coroutineContext,final Continuation<? super ResultWrapper<BaseApiResponse<UserIntentResponse>>> continuation) {
        // No request data: the helper works from this repository and c alone. The result type is
        // UserIntentResponse.
        return safeApiCall(222, coroutineContext, c -> GetUserIntentsCallKt.getUserIntentsCall(this, c), continuation);
    }

    public Object updateIntentResultResponse(final UserIntentBody userIntentBody,final CoroutineContext coroutineContext,final Continuation<? super ResultWrapper<BaseApiResponse<Object>>> continuation) {
        // The UserIntentBody is passed through unchanged. The result type is Object, so the caller
        // gets no typed payload.
        return safeApiCall(223, coroutineContext, c -> UpdateIntentResultResponseCallKt.updateIntentResultResponseCall(this, userIntentBody, c), continuation);
    }

    public Object createCollection(final CreateEditCollectionRequest createEditCollectionRequest,final CoroutineContext coroutineContext,final Continuation<? super ResultWrapper<BaseApiResponse<CollectionItem>>> continuation){
        // The request is captured by reference, not copied, so changes the caller makes before
        // safeApiCall runs the lambda would reach the helper.
        return safeApiCall(205,coroutineContext,c -> CollectionsRepositoryCreateCollectionKt.createCollectionBlock(this, createEditCollectionRequest, c),continuation);
    }

    /**
     * collectionId and the request body reach the task in the same order as the parameters. Keep the two in
     * step.
     */
    public Object editCollection(final String collectionId,final CreateEditCollectionRequest createEditCollectionRequest,final CoroutineContext coroutineContext,final Continuation<? super ResultWrapper<BaseApiResponse<Object>>> continuation){
        return safeApiCall(206,coroutineContext,c -> CollectionsRepositoryEditCollectionKt.editCollectionBlock(this, collectionId, createEditCollectionRequest, c),continuation);
    }

    public Object getAllCollections(final String userId,final CoroutineContext coroutineContext,final Continuation<? super ResultWrapper<BaseApiResponse<CollectionsResponse>>> continuation){
        // userId is the only argument and is not checked here. A null or empty id reaches the
        // helper as given.
        return safeApiCall(204,coroutineContext,c -> CollectionsRepositoryGetAllCollectionsKt.getAllCollectionsBlock(this, userId, c),continuation);
    }

    /**
     * collectionId and marker (the page marker) are both Strings, so a swap still compiles.
     */
    public Object getAllCreationsInCollection(final String collectionId, final String marker, final CoroutineContext coroutineContext, final Continuation<? super ResultWrapper<BaseApiResponse<CollectionCreationsResponse>>> continuation){
        return safeApiCall(208,coroutineContext,c -> CollectionsRepositoryGetAllCreationsInCollectionKt.getAllCreationsInCollectionBlock(this, collectionId, marker, c),continuation);
    }

    public Object addCreationsInCollection(final String collectionId, final CollectionCreationRequest collectionCreationRequest,final CoroutineContext coroutineContext,final Continuation<? super ResultWrapper<BaseApiResponse<Object>>> continuation){
        // Uses tag 208, the same tag as getAllCreationsInCollection, so the tag value alone does
        // not distinguish these two calls.
        return safeApiCall(208,coroutineContext,c -> CollectionsRepositoryAddCreationsInCollectionKt.addCreationsInCollectionBlock(this, collectionId, collectionCreationRequest, c),continuation);
    }

    /**
     * collectionId goes ahead of the request, matching the parameter order.
     */
    public Object modifyCollectionMembership(final String collectionId,final ModifyCollectionMembershipRequest modifyCollectionMembershipRequest,final CoroutineContext coroutineContext,final Continuation<? super ResultWrapper<BaseApiResponse<Object>>> continuation){
        return safeApiCall(211,coroutineContext,c -> CollectionsRepositoryModifyCollectionMembershipKt.modifyCollectionMembershipBlock(this, collectionId, modifyCollectionMembershipRequest, c),continuation);
    }

    public Object deleteCreationsInCollection(final String collectionId,final CollectionCreationRequest collectionCreationRequest,final CoroutineContext coroutineContext,final Continuation<? super ResultWrapper<BaseApiResponse<Object>>> continuation){
        // Takes the same CollectionCreationRequest type as addCreationsInCollection but runs a
        // different helper under tag 210. Passing the wrong request object to either method still
        // compiles.
        return safeApiCall(210,coroutineContext,c -> CollectionsRepositoryDeleteCreationsInCollectionKt.deleteCreationsInCollectionBlock(this, collectionId, collectionCreationRequest, c),continuation);
    }
    public Object deleteCollection(final String collectionId,final CoroutineContext coroutineContext,final Continuation<? super ResultWrapper<BaseApiResponse<Object>>> continuation){
        // Only collectionId is forwarded, with no request body.
        return safeApiCall(207,coroutineContext,c -> CollectionsRepositoryDeleteCollectionKt.deleteCollectionBlock(this, collectionId, c),continuation);
    }
    public Object doLogin(final LoginRequest loginRequest, final CoroutineContext coroutineContext, final Continuation<? super ResultWrapper<BaseApiResponse<LoginResponse>>> continuation) {
        // loginRequest goes to the helper as given. This method does nothing with the
        // LoginResponse beyond returning what safeApiCall returns.
        return safeApiCall(103, coroutineContext, c -> DoLoginCallKt.doLoginCall(this, loginRequest, c), continuation);
    }

    public Object registerFcm(final RegisterDeviceRequest registerDeviceRequest, final CoroutineContext coroutineContext, final Continuation<? super ResultWrapper<BaseApiResponse<RegistrationResponse>>> continuation) {
        // The RegisterDeviceRequest is forwarded unchanged under tag 110. The result is typed as
        // RegistrationResponse.
        return safeApiCall(110, coroutineContext, c -> RegisterFcmCallKt.registerFcmCall(this, registerDeviceRequest, c), continuation);
    }
    public Object deleteAccount(final CoroutineContext coroutineContext, final Continuation<? super ResultWrapper<BaseApiResponse<DeleteAccountResponse>>> continuation) {
        // Takes no identifier: the helper gets only this repository, so which account is affected
        // is settled outside this method.
        return safeApiCall(111, coroutineContext, c -> DeleteAccountCallKt.deleteAccountCall(this, c), continuation);
    }
    public Object deleteProfilePic(final CoroutineContext coroutineContext, final Continuation<? super ResultWrapper<BaseApiResponse<UserProfilePicResponse>>> continuation) {
        // deleteProfilePic and updateProfilePic share the UserProfilePicResponse result type but
        // use tags 130 and 129 respectively.
        return safeApiCall(130, coroutineContext, c -> DeleteProfilePicCallKt.deleteProfilePicCall(this, c), continuation);
    }
    public Object updateProfilePic(final UpdateProfilePicRequest updateProfilePicRequest, final CoroutineContext coroutineContext, final Continuation<? super ResultWrapper<BaseApiResponse<UserProfilePicResponse>>> continuation) {
        return safeApiCall(129, coroutineContext, c -> UpdateProfilePicCallKt.updateProfilePicCall(this, updateProfilePicRequest, c), continuation);
    }
    public Object getProfileDetails(final CoroutineContext coroutineContext, final Continuation<? super ResultWrapper<BaseApiResponse<UserEntity>>> continuation) {
        // No arguments. The UserEntity result type comes from the continuation's generic
        // parameter.
        return safeApiCall(105, coroutineContext, c -> GetProfileDetailsCallKt.getProfileDetailsCall(this, c), continuation);
    }
    public Object updateUsernameOrBio(final EditProfileRequest editProfileRequest, final CoroutineContext coroutineContext, final Continuation<? super ResultWrapper<BaseApiResponse<Object>>> continuation) {
        // editProfileRequest carries the change. The result is an untyped Object body.
        return safeApiCall(112, coroutineContext, c -> UpdateUsernameOrBioCallKt.updateUsernameOrBioCall(this, editProfileRequest, c), continuation);
    }
}
