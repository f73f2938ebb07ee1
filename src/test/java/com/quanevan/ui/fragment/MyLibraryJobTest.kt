package com.quanevan.ui.fragment

import com.quanevan.AppHost
import com.quanevan.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The library tab shows the user's creations and uploads. */
@RunWith(RobolectricTestRunner::class)
class MyLibraryJobTest {

    @Test
    fun libraryShowsCreationsAndUploads() {
        val user = startSignedIn()
        user.creation("a lighthouse")
        user.creation("a windmill")
        user.upload()
        val home = launchHome()
        home.selectIndex(R.id.action_my_library)
        val library = home.shown<MyLibraryFragment>()

        var creations: MyCreationsFragment? = null
        AppHost.settle({ (library.childFragmentManager.fragments.firstOrNull { it is MyCreationsFragment } as MyCreationsFragment?)
            .also { creations = it }?.myCreationsAdapter?.itemCount == 2 }, 10_000)
        assertEquals(2, creations!!.myCreationsAdapter.itemCount)

        library.binding.vpMyLibrary.setCurrentItem(1, false)
        var uploads: MyUploadsFragment? = null
        AppHost.settle({ (library.childFragmentManager.fragments.firstOrNull { it is MyUploadsFragment } as MyUploadsFragment?)
            .also { uploads = it }?.let { it.myUploadsAdapter.imagesList.count { u -> u.myUploadImage != null } == 1 } == true }, 10_000)
        assertEquals(1, uploads!!.myUploadsAdapter.imagesList.count { it.myUploadImage != null })

    }
}
