/*
 * Shows the strings passed in the "name" extra as a list. Tapping an item opens bingActivity with
 * a Bing search address for that item. An empty list loads activity_lsk instead, and listView then
 * stays unset. clearTextList empties the list that the adapter shows.
 */
package com.velbetix.browser;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

public class lsActivity extends AppCompatActivity {

    private ListView listView;
    private List<String> textList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // This list is both the data shown and the list cleared in place by clearTextList.
        textList = intent.getStringArrayListExtra("name");

        if (textList.isEmpty()) {
            setContentView(R.layout.activity_lsk);
        } else {
            setContentView(R.layout.activity_ls);

            listView = findViewById(R.id.listView);
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, textList);
            listView.setAdapter(adapter);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    String selectedItem = textList.get(position);
                    openBingActivity(selectedItem);
                }
            });
        }
    }

    public void clearTextList(View view) {
        textList.clear();
        // The adapter was built on textList itself, so after clear() the notification redraws the
        // list as empty.
        ArrayAdapter<String> adapter = (ArrayAdapter<String>) listView.getAdapter();
        adapter.notifyDataSetChanged();
    }

    public void openBingActivity(String selectedItem) {
        Intent intent = new Intent(this, bingActivity.class);
        // Uri.encode percent-escapes the item, so "a b" becomes "a%20b" in the q parameter.
        intent.putExtra("Name", "https://bing.com/search?pglt=41&q=" + Uri.encode(selectedItem));
        startActivity(intent);
    }
}
