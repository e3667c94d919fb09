/*
 * Connects data binding layout ids to the binding classes that wrap inflated views. A static table
 * turns each known layout resource id into a local key from 1 to 12. getDataBinder uses that key
 * to pick a binding class after it checks the root view's tag. getLayoutId goes the other way,
 * from a tag to the resource id, through LAYOUT_NAMES, and convertBrIdToString reads names from
 * BR_NAMES. Layouts missing from the table give null or 0, and collectDependencies supplies the
 * library's base mapper alongside this one.
 */
package com.velderix.anydating;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.binding.DatingInfoBindingImpl;
import app.binding.DetailItemBindingImpl;
import app.binding.EditNoteBindingImpl;
import app.binding.IconTextButtonBindingImpl;
import app.binding.InfoItemBindingImpl;
import app.binding.InputAgeBindingImpl;
import app.binding.InputNameBindingImpl;
import app.binding.NavHostBinding;
import app.binding.NoteDetailsBindingImpl;
import app.binding.NoteMenuBindingImpl;
import app.binding.PhotoPickerBindingImpl;
import app.binding.ProfileCardBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps each layout resource id to a local key from 1 to 12. The keys start at 1 because
     * SparseIntArray.get returns 0 for a missing id, so 0 can only mean "not one of these
     * layouts". The keys also index LAYOUT_NAMES after subtracting 1, so the two lists must stay
     * in the same order.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(12);

    static {
        layoutIdMap.put(R.layout.activity_main, 1);
        layoutIdMap.put(R.layout.fragment_home, 2);
        layoutIdMap.put(R.layout.fragment_input_age, 3);
        layoutIdMap.put(R.layout.fragment_input_name, 4);
        layoutIdMap.put(R.layout.fragment_input_note, 5);
        layoutIdMap.put(R.layout.fragment_menu, 6);
        layoutIdMap.put(R.layout.fragment_note_details, 7);
        layoutIdMap.put(R.layout.fragment_select_photo_action_dialog, 8);
        layoutIdMap.put(R.layout.item_any_time, 9);
        layoutIdMap.put(R.layout.item_gender, 10);
        layoutIdMap.put(R.layout.item_info_personal, 11);
        layoutIdMap.put(R.layout.item_list_details, 12);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Sized for its single entry, the base-adapters mapper of the data binding library.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layout id reads back as 0, fails the check below and falls through to return
        // null without the tag ever being read.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            // The root view of every known layout must carry a tag; a missing tag is an error
            // before the layout is even matched.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the "_0" tag of its own layout. Any other tag throws
            // IllegalArgumentException naming the layout and the tag received, so a view is never
            // wrapped in a binding for another layout. For example, key 1 with tag
            // "layout/activity_main_0" yields a NavHostBinding.
            switch (localizedLayoutId) {
                case 1: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new NavHostBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new DatingInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/fragment_input_age_0".equals(tag)) {
                        return new InputAgeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_input_age is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/fragment_input_name_0".equals(tag)) {
                        return new InputNameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_input_name is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/fragment_input_note_0".equals(tag)) {
                        return new EditNoteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_input_note is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/fragment_menu_0".equals(tag)) {
                        return new NoteMenuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/fragment_note_details_0".equals(tag)) {
                        return new NoteDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_note_details is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/fragment_select_photo_action_dialog_0".equals(tag)) {
                        return new PhotoPickerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_select_photo_action_dialog is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/item_any_time_0".equals(tag)) {
                        return new InfoItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_any_time is invalid. Received: " + tag);
                }
                case 10: {
                    if ("layout/item_gender_0".equals(tag)) {
                        return new IconTextButtonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_gender is invalid. Received: " + tag);
                }
                case 11: {
                    if ("layout/item_info_personal_0".equals(tag)) {
                        return new ProfileCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_info_personal is invalid. Received: " + tag);
                }
                case 12: {
                    if ("layout/item_list_details_0".equals(tag)) {
                        return new DetailItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_list_details is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // An empty array gives null before the table is consulted.
        if (view.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        // Only the first view's tag is checked, and only for known layouts. Whether or not the
        // layout is known, the method ends by returning null, so no binding is built from a view
        // array here.
        if (localizedLayoutId > 0) {
            final Object tag = view[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A tag is "layout/<name>_0"; layouts not listed above give 0.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        // Strips the 7-character prefix and the 2-character suffix, so "layout/fragment_menu_0"
        // leaves "fragment_menu".
        String name = tag.substring("layout/".length(), tag.length() - 2);
        // Scans the 12 entries in turn. For key 6 the name compared is LAYOUT_NAMES[5],
        // "fragment_menu", so R.layout.fragment_menu is returned; a name with no match ends in 0.
        for (int i = 0; i < layoutIdMap.size(); i++) {
            int layoutId = layoutIdMap.keyAt(i);
            if (name.equals(LAYOUT_NAMES[layoutIdMap.valueAt(i) - 1])) {
                return layoutId;
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids outside the array, including negative ones, give null rather than throwing; id 0
        // gives "_all" and id 19 gives "zodiacIcon".
        return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
    }

    /** The layout names by their key in layoutIdMap, from 1. */
    private static final String[] LAYOUT_NAMES = {"activity_main", "fragment_home", "fragment_input_age",
            "fragment_input_name", "fragment_input_note", "fragment_menu", "fragment_note_details",
            "fragment_select_photo_action_dialog", "item_any_time", "item_gender", "item_info_personal",
            "item_list_details"};

    /** The BR names by id. */
    private static final String[] BR_NAMES = {"_all", "age", "avatarUrl", "background", "footerText", "headerText",
            "imageUrl", "item", "male", "name", "showHeader", "showImageBadge", "subtitle", "subtitleText", "title",
            "titleText", "valueText", "viewModel", "zodiac", "zodiacIcon"};
}
