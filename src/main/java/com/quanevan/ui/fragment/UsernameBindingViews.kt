package com.quanevan.ui.fragment

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.databinding.EditBioBaseBinding
import app.databinding.EditBioIncludeBinding
import com.google.android.material.button.MaterialButton

// The username sheet names the views of fragment_username by these names. The sheet has one
// cancel text, which serves as its back and close control too.
val EditBioBaseBinding.layoutEditBio: EditBioIncludeBinding get() = editBioLayout
val EditBioBaseBinding.bioLayout: EditBioIncludeBinding get() = editBioLayout
val EditBioBaseBinding.usernameClearIcon: AppCompatImageView get() = ivClearText
val EditBioBaseBinding.usernameInput: AppCompatEditText get() = etUsername
val EditBioBaseBinding.saveButton: MaterialButton get() = btnSave
val EditBioBaseBinding.cancelButton: AppCompatTextView get() = tvCancel
val EditBioBaseBinding.backIcon: AppCompatTextView get() = tvCancel
val EditBioBaseBinding.closeIcon: AppCompatTextView get() = tvCancel

// The bio part of the same sheet
val EditBioIncludeBinding.bioClearIcon: AppCompatImageView get() = ivClearText
val EditBioIncludeBinding.bioInput: AppCompatEditText get() = etBio
val EditBioIncludeBinding.bioSaveButton: MaterialButton get() = btnSave
val EditBioIncludeBinding.bioCloseIcon: AppCompatTextView get() = tvCancel
