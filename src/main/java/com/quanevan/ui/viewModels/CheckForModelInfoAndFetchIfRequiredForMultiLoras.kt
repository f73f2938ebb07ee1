package com.quanevan.ui.viewModels
