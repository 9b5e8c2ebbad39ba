package com.belrovio.ui.activities;

import androidx.appcompat.app.AppCompatActivity;

public class TakeImgCameraScreen extends AppCompatActivity {
}
