/*
 * Drives and reads the search screens for the tests, always through the activity in Host.current
 * at call time. open starts the app and enters one menu screen, and pick feeds a suggestion into
 * the search box. cards and texts read the result list, and handOff reads the files one screen
 * leaves for the next under main._azizdir.
 */
package com.BraviNia;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

/** What a user does on the search screens: opens one from the menu, picks a suggestion, reads and taps the cards. */
public class Screens {
    /** Opens the screen of menu button n (first day of the trial). */
    public static void open(int n) {
        Host.answer(DialogInterface.BUTTON_POSITIVE);
        Host.start();
        view("button" + n).performClick();
        Host.pump();
    }

    public static View view(String name) {
        return view(Host.current.getWindow().getDecorView(), name);
    }

    /**
     * Searches only under root, so a card's own label is found rather than the first view with
     * that name on screen.
     */
    public static View view(View root, String name) {
        return root.findViewById(root.getResources().getIdentifier(name, "id", "com.BraviNia"));
    }

    /** The suggestions the search box offers. */
    public static ArrayList<String> offered() {
        ArrayList<String> items = new ArrayList<String>();
        for (int i = 0; i < box().getAdapter().getCount(); i++)
            items.add(String.valueOf(box().getAdapter().getItem(i)));
        return items;
    }

    /** Taps a suggestion: the box takes its text and reports the item clicked, as AutoCompleteTextView does. */
    public static void pick(String value) {
        AutoCompleteTextView box = box();
        // A throwaway ListView holding the box's adapter serves as the parent view passed to the
        // click listener.
        ListView list = new ListView(box.getContext());
        list.setAdapter(box.getAdapter());
        // A value that is not offered gives position -1, which is still passed on to the listener.
        int position = offered().indexOf(value);
        // The false argument sets the text without filtering, so the adapter keeps the positions
        // read above.
        box.setText(value, false);
        box.getOnItemClickListener().onItemClick(list, null, position, position);
        Host.pump();
    }

    static AutoCompleteTextView box() {
        return (AutoCompleteTextView) view("autocompleteedittext1");
    }

    /** The cards in the list (clv1 > ScrollView > items), in order. */
    public static ArrayList<View> cards() {
        ViewGroup items = (ViewGroup) ((ViewGroup) ((ViewGroup) view("clv1")).getChildAt(0)).getChildAt(0);
        ArrayList<View> cards = new ArrayList<View>();
        for (int i = 0; i < items.getChildCount(); i++)
            cards.add(items.getChildAt(i));
        return cards;
    }

    /** Every text a view shows, each followed by " | ". */
    public static String texts(View v) {
        // Hidden or gone views add nothing, and neither do their children, so only what a user
        // would see is compared.
        if (v.getVisibility() != View.VISIBLE)
            return "";
        if (v instanceof TextView)
            return ((TextView) v).getText() + " | ";
        String s = "";
        // A view that is neither a TextView nor a ViewGroup adds an empty string; Buttons count as
        // TextViews.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            s += texts(((ViewGroup) v).getChildAt(i));
        return s;
    }

    /** A hand-off file's text, or null when it does not exist. */
    public static String handOff(String name) throws Exception {
        File f = new File(main._azizdir + "/android/data/com.ACC-Syd.ACC/" + name);
        return f.exists() ? new String(Files.readAllBytes(f.toPath()), "UTF-8") : null;
    }
}
