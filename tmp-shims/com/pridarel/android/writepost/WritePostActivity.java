package com.pridarel.android.writepost;

import androidx.appcompat.app.AppCompatActivity;

// Build shim while the real WritePostActivity is not yet in the build; removed with issue 6.
public class WritePostActivity extends AppCompatActivity {
}
