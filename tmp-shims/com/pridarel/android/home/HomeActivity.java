package com.pridarel.android.home;

import androidx.appcompat.app.AppCompatActivity;

// Build shim while the real HomeActivity is not yet in the build; removed with issue 9.
public class HomeActivity extends AppCompatActivity {
}
