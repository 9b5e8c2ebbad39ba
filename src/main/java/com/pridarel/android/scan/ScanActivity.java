package com.pridarel.android.scan;

import com.journeyapps.barcodescanner.CaptureActivity;

/**
 * The ticket scanner: zxing's capture screen, which answers with the scanned QR code.
 */
public class ScanActivity extends CaptureActivity {
}
