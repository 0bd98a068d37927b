/*
 * Shows a PDF from a link: onCreate reads the "url" and "title" extras, sets the centred toolbar
 * title, and starts RetrievePDFStream. Its doInBackground opens the connection off the main thread
 * and returns a buffered stream or null; onPostExecute then either feeds that stream to the
 * PDFView or shows a failure toast.
 */
package com.evberex.karry.pdf;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.evberex.karry.BaseActivity;
import com.evberex.karry.R;
import com.github.barteksc.pdfviewer.PDFView;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class LoadPdfActivity extends BaseActivity {

    private PDFView mPdfView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_pdf);

        Intent intent = getIntent();

        String pdfUrl = intent.getStringExtra("url");
        String title = intent.getStringExtra("title");

        Toolbar cherToolbar = findViewById(R.id.chery_toolbar);
        setToolbarTitleCenterDrak(cherToolbar,title);

        mPdfView = findViewById(R.id.pdf_content);

        // An AsyncTask instance can run only once, so a fresh one is created on each onCreate.
        RetrievePDFStream retrievePDFStream = new RetrievePDFStream();
        retrievePDFStream.execute(pdfUrl);
    }


    private class RetrievePDFStream extends AsyncTask<String, Void, InputStream> {

        @Override
        protected InputStream doInBackground(String... strings) {

            InputStream inputStream = null;
            HttpURLConnection httpURLConnection = null;
            try {
                // With no argument nothing is fetched, and the null result leads to the failure
                // toast.
                if (strings != null && strings.length > 0) {
                    URL url = new URL(strings[0]);
                    httpURLConnection = (HttpURLConnection) url.openConnection();
                    // Only HTTP 200 yields a stream; any other code, such as 404, disconnects and
                    // returns null.
                    if (httpURLConnection.getResponseCode() == 200) {
                        // The connection is left open here because PDFView reads from this stream
                        // after the method returns.
                        inputStream = new BufferedInputStream(httpURLConnection.getInputStream());
                    } else {
                        httpURLConnection.disconnect();
                    }
                }
            } catch (IOException e) {
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
            }

            return inputStream;
        }


        @Override
        protected void onPostExecute(InputStream inputStream) {
            // Runs on the main thread, so touching the view is allowed; a null stream means the
            // download failed and the user is told instead.
            if (inputStream == null) {
                Toast.makeText(LoadPdfActivity.this, "PDF加载失败", Toast.LENGTH_SHORT).show();
                return;
            }
            mPdfView.fromStream(inputStream).load();
        }
    }
}
