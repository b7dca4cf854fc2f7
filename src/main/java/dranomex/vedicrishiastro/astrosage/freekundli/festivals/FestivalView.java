/*
 * Shows one month at a time of festival data read from a raw JSON resource, with a month spinner
 * and a name search over the whole file. loadMonth parses the file into allMonths, whose inner
 * arrays are indexed by 0-based month, and passes the chosen month to buildMonthList.
 * buildMonthList turns each entry into a string map, marks today's row and records its index in
 * selectedPosition, which loadMonth then scrolls to. The search button switches between the
 * spinner and a text field, and searchFestivals swaps in a result adapter that leaving search mode
 * replaces with the month adapter. FestivalAdapter renders each map as a row with one card per
 * festival name.
 */
package dranomex.vedicrishiastro.astrosage.freekundli.festivals;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dranomex.vedicrishiastro.astrosage.freekundli.AstroSetting;
import dranomex.vedicrishiastro.astrosage.freekundli.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdBaseActivity;
import unnamed.FestivalClickListener;

public class FestivalView extends AdBaseActivity {


    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public Spinner monthSpinner;
    public EditText searchField;
    public FancyButton searchBtn;
    public Calendar calendar;
    /**
     * currentMonth and selectedMonth are 0-based like Calendar.MONTH and index both the spinner
     * and allMonths. currentWeekDay is Calendar's 1-based DAY_OF_WEEK and indexes weekDayNames.
     */
    public int currentMonth,selectedMonth,currentDay,currentWeekDay;
    /**
     * One inner array per month for the whole file. Every loadMonth call replaces it, and
     * searchFestivals reads it.
     */
    public JSONArray allMonths;
    public boolean searchMode=false;
    /**
     * Rows for the month on screen, rebuilt by each loadMonth call.
     */
    public ArrayList<HashMap<String, String>> festList;
    public RelativeLayout topBar;
    /**
     * Holds the adapter for the current month so that leaving search mode can put it back on the
     * list.
     */
    public FestivalAdapter adapter;
    /**
     * These labels are overwritten in onCreate with monthNames plus the device's current year.
     */
    public String[] months= {"January 2020" , "February 2020" , "March 2020" , "April 2020" , "May 2020" , "June 2020" , "July 2020" , "August 2020" , "September 2020" , "October 2020" , "November 2020" , "December 2020"};
    public String[] monthNames= {"January" , "February" , "March" , "April" , "May" , "June" , "July" , "August" , "September" , "October" , "November" , "December"};
    public LinearLayout noResultView;
    /**
     * Row index that loadMonth scrolls to. buildMonthList resets it to 0 and sets it to today's
     * row when the current month is shown.
     */
    public int selectedPosition=0;
    /**
     * Each click flips searchMode. Entering hides the spinner and shows the field; leaving
     * restores every view that searchFestivals may have hidden.
     */
    public View.OnClickListener onSearchClicked=new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(!searchMode){
                searchMode=true;
                monthSpinner.setVisibility(View.GONE);
                searchField.setVisibility(View.VISIBLE);
                // The icon changes so the same button reads as the exit control while searching.
                searchBtn.setIconResource("\uf00d");


            }else {
                searchMode=false;
                monthSpinner.setVisibility(View.VISIBLE);
                searchField.setVisibility(View.GONE);
                searchField.setText("");
                searchBtn.setIconResource("\uf002");
                // Re-attaching the month adapter drops any result adapter that searchFestivals
                // set, so the list shows the selected month again.
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                recyclerView.setVisibility(View.VISIBLE);
                noResultView.setVisibility(View.GONE);
                topBar.setVisibility(View.VISIBLE);
                // The text is cleared first, so a later search starts from an empty field.
                searchField.clearFocus();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_festival_view);
        FrameLayout frameLayout = findViewById(R.id.adMobView);
        FrameLayout frameLayout1 = findViewById(R.id.adMobView1);

        // Each of the two ad frames gets its own banner through the base activity's loader.
        loadBannerAd(frameLayout);
        loadBannerAd(frameLayout1);
        toolbar=findViewById(R.id.festivaltoolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // setSupportActionBar was called just above, so the action bar here is the toolbar; the up
        // arrow is handled in onOptionsItemSelected.
        actionBar.setDisplayHomeAsUpEnabled(true);
        noResultView=findViewById(R.id.noResult);
        topBar=findViewById(R.id.festTopBar);
        calendar=Calendar.getInstance();
        // months[2] becomes "March" plus a space and the year, so the spinner labels always match
        // the running year.
        for (int m = 0; m < 12; m++) months[m] = monthNames[m] + " " + calendar.get(Calendar.YEAR);
        currentMonth=calendar.get(Calendar.MONTH);
        currentDay=calendar.get(Calendar.DAY_OF_MONTH);
        currentWeekDay=calendar.get(Calendar.DAY_OF_WEEK);
        selectedMonth=currentMonth;
        // This local spinner adapter shadows the FestivalAdapter field of the same name, which is
        // left untouched here.
        ArrayAdapter<String> adapter=new ArrayAdapter<String>(FestivalView.this,android.R.layout.simple_spinner_dropdown_item,months);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        recyclerView=findViewById(R.id.festivalRecycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        recyclerView.setHasFixedSize(false);
        searchBtn=findViewById(R.id.searchBtn);
        searchField=findViewById(R.id.festivalSerach);
        searchBtn.setOnClickListener(onSearchClicked);
        monthSpinner=findViewById(R.id.monthSelector);
        monthSpinner.setAdapter(adapter);
        // The spinner opens on the current month, matching selectedMonth.
        monthSpinner.setSelection(currentMonth,true);
        monthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedMonth=i;
                loadMonth(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // The list is filled directly so it does not wait on the spinner listener; any later
        // selection reloads through loadMonth.
        loadMonth(currentMonth);
        searchField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Accepts either a hardware Enter key event or the keyboard's Done action;
                // keyEvent is null for the IME action, so it is checked first.
                if((keyEvent != null && (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER))||(i== EditorInfo.IME_ACTION_DONE)){
                    String toSearch=textView.getText().toString();
                    // The length is counted before trimming, so "Ram" shows the toast while "Holi"
                    // runs a search.
                    if (toSearch.length()<4){
                        Toast.makeText(FestivalView.this, "Please enter more character", Toast.LENGTH_SHORT).show();

                    }else {
                        searchFestivals(toSearch);
                    }

                }
                // Returning false leaves the default editor handling in place after the search.
                return false;
            }
        });
    }

    /**
     * Expects every entry to have an int "date" and string "day", "name" and "month", with entries
     * in ascending date order. The placeholder insert depends on that order. Rows are only flagged
     * as today when the shown month is the current one.
     */
    public final ArrayList<HashMap<String, String>> buildMonthList(JSONArray jsonArray)
    {
        ArrayList<HashMap<String, String>> list = new ArrayList<>();
        boolean hasToday=false;
        selectedPosition=0;
        for (int i = 0; i < jsonArray.length(); i++)
        {
            // The try sits inside the loop, so a malformed entry only drops itself and the rest of
            // the month is still built.
            try
            {
                JSONObject obj       = jsonArray.getJSONObject(i);
                HashMap<String, String> festival = new HashMap<String, String>();
                // When several entries share today's date, all are flagged and selectedPosition
                // ends on the last of them.
                if(currentDay==obj.getInt("date") && (selectedMonth==currentMonth)){
                    hasToday=true;
                    selectedPosition=i;
                    festival.put("current","yes");

                }
                else {
                    festival.put("current","no");
                }
                // Stored zero-padded, so 5 becomes "05"; Integer.parseInt later reads it back as
                // 5.
                festival.put("date", formatDate(obj.getInt("date")));
                festival.put("day",obj.getString("day"));
               festival.put("name", obj.getString("name"));
                festival.put("month", obj.getString("month"));

                list.add(festival);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }

        // Insert a placeholder entry for today when the current month has no festival on it
        if(!hasToday && (selectedMonth==currentMonth)){

            HashMap<String,String> noFestival = new HashMap<>();
            noFestival.put("date",formatDate(currentDay));
            // currentWeekDay starts at 1 for Sunday, so the empty first slot of weekDayNames is
            // never used.
            noFestival.put("day",weekDayNames[currentWeekDay]);
            noFestival.put("name","No Festival Today");
            // Stored 1-based, like the JSON "month" values, so March gives "3".
            noFestival.put("month",(selectedMonth+1)+"");
            noFestival.put("current","yes");
            // Today comes before the first festival, or the month has none, so the placeholder
            // goes first. Today after the last festival puts it at the end.
            if(list.isEmpty() || Integer.parseInt(list.get(0).get("date"))>currentDay){
                list.add(0,noFestival);
                selectedPosition=0;
            }else if(Integer.parseInt(list.get(list.size()-1).get("date"))<currentDay){
                list.add(list.size(),noFestival);
                selectedPosition=list.size()-1;
            }
            else {
                // Today falls between two festivals. Because hasToday is false, a later date
                // exists and the loop stops. With dates 03, 10, 20 and today 15, i goes 0, 1, 2
                // and stops at 20, so the placeholder is inserted at index 2.
                int i=0;
                while (Integer.parseInt(list.get(i).get("date"))<currentDay){
                    i++;
                }
                selectedPosition=i;
                list.add(i,noFestival);
            }
        }
        return list;
    }

    /**
     * Reads and parses the whole raw resource on every call, then builds rows for the given
     * 0-based month and installs a new month adapter. A JSONException is only logged, so the list
     * keeps its previous adapter.
     */
    public void loadMonth(int month)
    {


        try {


            InputStream input = getResources().openRawResource(R.raw.fest);

            byte[] buffer;
            ByteArrayOutputStream output;

            try {
                int size = input.available();

                // Read the entire raw resource into a local byte buffer.
                buffer = new byte[size];
                input.read(buffer);
                output = new ByteArrayOutputStream();
            } catch (IOException e) {
                e.printStackTrace();
                throw null;
            }
            try {
                output.write(buffer);
                output.close();
                input.close();
            } catch (IOException e) {
            }

            // The full file is parsed here so that searchFestivals, which only reads allMonths,
            // can cover all months.
            allMonths= new JSONArray(output.toString());
        // buildMonthList reads selectedMonth, so that field must already name this month. The
        // spinner listener sets it before calling loadMonth.
        festList=buildMonthList(allMonths.getJSONArray(month));

            // Replacing the field means leaving search mode restores this newest month.
            adapter =new FestivalAdapter(FestivalView.this,festList);

            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

        } catch (JSONException e) {
            e.printStackTrace        ();
        }
        // Scrolls to today's row when the current month is shown, else to the top.
        recyclerView.smoothScrollToPosition(selectedPosition);
    }

    /**
     * Pads single digits to two characters: 7 gives "07", 12 gives "12".
     */
    public final String formatDate(int dateInInt)
    {
        if (dateInInt < 10)
            return "0" + dateInInt;

        return "" + dateInInt;
    }

    /**
     * Index 0 is empty because Calendar.DAY_OF_WEEK starts at 1 for Sunday, so index 1 holds
     * "Sunday".
     */
    public String[] weekDayNames={"", "Sunday","Monday","Tuesday","Wednesday","Thursday","Friday","Saturday"};
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // The returned true makes the inflated menu visible.
        menuInflater.inflate(R.menu.only_setting_menu, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();

        }else if (id == R.id.action_settings) {
            startActivity(new Intent(FestivalView.this, AstroSetting.class));
        }

        // Both handled items still fall through to the superclass call.
        return super.onOptionsItemSelected(item);
    }
    /**
     * Scans every month in allMonths, which holds the whole file parsed by loadMonth, so results
     * span all months whatever the spinner shows. Nothing happens while allMonths is still null.
     */
    public void searchFestivals(String festName){
        // Builds a fresh list each call, so earlier results never carry over.
        ArrayList<HashMap<String, String>> searchList = new ArrayList<>();
        if(allMonths!=null) {
            for (int j = 0; j < allMonths.length(); j++) {
                try {
                    // The catch wraps a whole month, so one malformed entry skips the rest of that
                    // month's entries, not just itself.
                    JSONArray jsonArray = allMonths.getJSONArray(j);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        HashMap<String, String> festival = new HashMap<>();
                        JSONObject obj = jsonArray.getJSONObject(i);
                        String name = obj.getString("name");
                        // The query is lowercased and trimmed, so "  holi " matches any name that
                        // contains "holi" in any letter case.
                        if(name.toLowerCase().contains(festName.toLowerCase().trim()) || name.equalsIgnoreCase(festName.trim())) {
                            festival.put("name", name);
                            festival.put("date", formatDate(obj.getInt("date")));
                            // The JSON "month" is 1-based, so 3 maps to monthNames[2], "March". In
                            // search rows the weekday slot shows the month name instead.
                            festival.put("day", monthNames[obj.getInt("month") - 1]);
                            // Every result is flagged as current, so each search row shows the
                            // active dot and its call-to-action.
                            festival.put("current", "yes");
                            festival.put("month", obj.getString("month"));
                            searchList.add(festival);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if(!searchList.isEmpty()){
                recyclerView.setVisibility(View.VISIBLE);
                FestivalAdapter sAdapter =new FestivalAdapter(FestivalView.this, searchList);

                recyclerView.setAdapter(sAdapter);
                sAdapter.notifyDataSetChanged();
                noResultView.setVisibility(View.GONE);
                topBar.setVisibility(View.VISIBLE);
            }else {
                // With no match, the list and top bar are hidden behind the no-result view until
                // the next search or leaving search mode.
                noResultView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                topBar.setVisibility(View.GONE);
            }


        }
    }
    /**
     * Binds the row maps built by buildMonthList or searchFestivals into row views. It keeps the
     * given list as its data and reads the "date", "day", "name", "month" and "current" keys, with
     * date and month parsed as integers.
     */
    public class FestivalAdapter extends RecyclerView.Adapter {

        public ArrayList<HashMap<String,String>> datalist;
        public Context context;
        public FestivalView festivalView = FestivalView.this;

        public FestivalAdapter(Context context,ArrayList<HashMap<String,String>> datalist){
            this.datalist=datalist;
            this.context=context;
        }
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.singlefestivalholder, parent, false);
            return new FestivalViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            FestivalViewHolder festivalViewHolder=(FestivalViewHolder)holder;
            HashMap<String,String> festData=datalist.get(position);
            festivalViewHolder.dateView.setText(festData.get("date"));
            festivalViewHolder.weekNameView.setText(festData.get("day"));
            // A name such as "Holi, Dhulandi" splits into two festivals, and each becomes its own
            // card below.
            String[] fests=festData.get("name").split(", ");

            // Only rows flagged "yes" get the active dot and a visible call-to-action; all others
            // hide it.
            if(festData.get("current").equalsIgnoreCase("yes")){
                festivalViewHolder.dotView.setImageResource(R.drawable.active_circle);
                festivalViewHolder.ctaView.setVisibility(View.VISIBLE);
            }
            else {
                festivalViewHolder.dotView.setImageResource(R.drawable.inactive_circle);
                festivalViewHolder.ctaView.setVisibility(View.GONE);
            }
            int[] colorCodes1={0xFFFF5502,0xFFFF9600};
            int[] colorCodes2={0xFFF85B2A,0xFFDB1B88};
            GradientDrawable gradientDrawable=new GradientDrawable(GradientDrawable.Orientation.TL_BR,colorCodes1);
            gradientDrawable.setGradientRadius(44);
            GradientDrawable gradientDrawable2=new GradientDrawable(GradientDrawable.Orientation.TL_BR,colorCodes2);
            gradientDrawable2.setGradientRadius(44);

            LinearLayout layout=festivalViewHolder.blockLayout;
            int colors=(position%2);
            int dayNumberForList=Integer.parseInt(festData.get("date"));
            int monthForList=Integer.parseInt(festData.get("month"));
            TextView cta=festivalViewHolder.ctaView;
            // Holders are recycled, so cards from the row previously bound here are removed first;
            // without this, cards would pile up across rows.
            layout.removeAllViews();
            LinearLayout.LayoutParams cardParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            cardParams.setMargins(0,12,0,0);
            // Cards share one layout params object, with a 12-pixel top margin to separate them.
            for(String s:fests){
                CardView cardView=new CardView(context);
                cardView.setLayoutParams(cardParams);
                cardView.setCardElevation(0);
                cardView.setCardBackgroundColor(Color.parseColor("#F1F1F1"));
                RelativeLayout relativeLayout=new RelativeLayout(context);
                LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
                relativeLayout.setLayoutParams(layoutParams);
                TextView textView=new TextView(context);
                textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));
                textView.setText(s);
                textView.setPadding(20,28,20,28);
                textView.setTextSize(14);
                textView.setTextColor(Color.parseColor("#8D8D8D"));
                relativeLayout.addView(textView);
                cardView.addView(relativeLayout);
                // Each card gets a listener with the row's day and 1-based month, which are the
                // same for every card in the row.
                cardView.setOnClickListener(new FestivalClickListener(this,dayNumberForList,monthForList));
                // The call-to-action listener is set again on each pass, and all passes use the
                // same day and month, so the last one set is equivalent.
                cta.setOnClickListener(new FestivalClickListener(this,dayNumberForList,monthForList));
                layout.addView(cardView);
            }
        }

        @Override
        public int getItemCount() {
            return datalist.size();
        }

        /**
         * Looks up the row's child views once per holder so binding can reuse them.
         */
        public class FestivalViewHolder extends RecyclerView.ViewHolder{

            public TextView dateView,weekNameView,ctaView;
            public ImageView dotView;
            public LinearLayout blockLayout;

            public FestivalViewHolder(View view){
                super(view);
                dateView=view.findViewById(R.id.dateHolder);
                weekNameView=view.findViewById(R.id.weekNameHolder);
                blockLayout=view.findViewById(R.id.rightBlock);
                dotView=view.findViewById(R.id.innerDot);
                ctaView=view.findViewById(R.id.ctaBtn);
            }
        }
    }

}
