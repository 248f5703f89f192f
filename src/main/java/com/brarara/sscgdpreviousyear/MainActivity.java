/*
 * Shows a banner ad and a list of paper labels. Tapping a non-blank label starts pdfopener and
 * passes that exact label in the "pdffilename" extra. The options menu offers a share action. The
 * label strings are the only link between the two activities: pdfopener compares them character
 * for character to pick an asset, so any edit to a label here must be matched there.
 */
package com.brarara.sscgdpreviousyear;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity {
    ListView pdflistview;

    AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The ads SDK is initialized before the banner request is built and loaded on this screen.
        MobileAds.initialize(MainActivity.this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        pdflistview = findViewById(R.id.mypdflist);


        // Thirty rows. The first twenty-seven labels carry a two-digit prefix that pdfopener maps
        // to an asset file. The last three are empty strings that show as blank rows.
        String[] pdfNames = new String[]{
                "01.SSC GD Previous Year Solved Paper 2019",
                "02.SSC GD Previous Year Solved Paper 2019",
                "03.SSC GD Previous Year Solved Paper 2019",
                "04.SSC GD Previous Year Solved Paper 2019",
                "05.SSC GD Previous Year Solved Paper 2019",
                "06.SSC GD Previous Year Solved Paper 2019",
                "07.SSC GD Previous Year Solved Paper 2019",
                "08.SSC GD Previous Year Solved Paper 2019",
                "09.SSC GD Previous Year Solved Paper 2019",
                "10.SSC GD Previous Year Solved Paper 2019",
                "11.SSC GD Previous Year Solved Paper 2019",
                "12.SSC GD Previous Year Solved Paper 2019",
                "13.SSC GD Previous Year Solved Paper 2019",
                "14.SSC GD Previous Year Solved Paper 2019",
                "15.SSC GD Previous Year Solved Paper 2019",
                "16.SSC GD Previous Year Solved Paper 2019",
                "17.SSC GD Previous Year Solved Paper 2019",
                "18.SSC GD Previous Year Solved Paper 2019",
                "19.SSC GD Previous Year Solved Paper 2019",
                "20.SSC GD Previous Year Solved Paper 2019",
                "21.SSC GD Previous Year Solved Paper 2019",
                "22.SSC GD Previous Year Solved Paper 2019",
                "23.SSC GD Previous Year Solved Paper 2019",
                "24.SSC GD Previous Year Solved Paper 2019",
                "25.SSC GD Previous Year Solved Paper 2019",
                "26.SSC GD Previous Year Solved Paper 2019",
                "27.SSC GD Previous Year Solved Paper 2019",
                "",
                "",
                ""
        };
        // The anonymous subclass returns the row from the base simple_list_item_1 layout
        // unchanged, so each row shows its string as plain text.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, pdfNames) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView textView = view.findViewById(android.R.id.text1);

                return view;
            }
        };
        pdflistview.setAdapter(adapter);

        pdflistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
                // getItemAtPosition returns the String the adapter holds for row i, so value is
                // the exact label. For example, row 0 gives the label beginning "01.", and rows 27
                // to 29 give empty strings.
                String value = pdflistview.getItemAtPosition(i).toString();
                // The three blank rows at the end name no paper, so a tap on one opens nothing.
                if (value.isEmpty()) {
                    return;
                }
                // pdfopener reads the label back under the "pdffilename" key, so this key must
                // stay the same in both activities.
                Intent intent = new Intent(getApplicationContext(),pdfopener.class);
                intent.putExtra("pdffilename",value);
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates main_menu, which supplies the share_button item handled below.
        getMenuInflater().inflate(R.menu.main_menu,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only share_button starts an action, but every item, including this one, still returns
        // the superclass result.
        if (item.getItemId() == R.id.share_button){
            // Builds a plain-text send intent with a link and a subject line. The chooser lets the
            // user pick the target app each time.
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.brarara.sscgdpreviousyear");
            i.putExtra(Intent.EXTRA_SUBJECT, "SSC GD Previous Year Solved Paper");
            startActivity(Intent.createChooser(i, "Share Using"));
        }
        return super.onOptionsItemSelected(item);
    }
}
