/*
 * Bottom sheet offering two conversation actions, leave and settings; the settings option is
 * hidden for one-on-one conversations, as flagged in newInstance. Each tap goes to the listener
 * given through setListener as an Action value, and then the sheet dismisses itself.
 */
package com.vallelix.ui.fragments.options;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.vallelix.util.UiUtils;

import nl.vallelix.ryanco.R;

public class ConversationOptionsFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Callback for the chosen option; each handled tap reports one Action.
     */
    public interface ConversationOptionListener {
        enum Action {
            LEAVE,
            SETTINGS
        }

        void onConversationActionSelected(Action action);
    }

    public static final String TAG = ConversationOptionsFragment.class.getSimpleName();
    private static final String ARG_IS_ONE_ON_ONE = "ARG_IS_ONE_ON_ONE";

    private ConversationOptionListener listener;

    public static ConversationOptionsFragment newInstance(boolean isOneOnOne) {
        ConversationOptionsFragment fragment = new ConversationOptionsFragment();

        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_ONE_ON_ONE, isOneOnOne);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_options_conversation, container);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments must come from newInstance; if the flag is absent, getBoolean returns false,
        // which shows the settings option.
        boolean isOneOnONe = getArguments().getBoolean(ARG_IS_ONE_ON_ONE);

        View leaveOption = view.findViewById(R.id.conversation_option_leave);
        View settingsOption = view.findViewById(R.id.conversation_option_settings);

        leaveOption.setOnClickListener(this);
        settingsOption.setOnClickListener(this);

        settingsOption.setVisibility(isOneOnONe ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Expansion happens in onStart because getView() is available by then.
        UiUtils.expandBottomSheetFragment(getView());
    }

    /**
     * The listener is kept only in this field, not in the arguments, so it has to be set on each
     * instance before a tap.
     */
    public void setListener(ConversationOptionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // With no listener set the tap is dropped, but the sheet still dismisses below.
        if (listener != null) {
            switch (v.getId()) {
                case R.id.conversation_option_leave:
                    listener.onConversationActionSelected(ConversationOptionListener.Action.LEAVE);
                    break;
                case R.id.conversation_option_settings:
                    listener.onConversationActionSelected(ConversationOptionListener.Action.SETTINGS);
                    break;
            }
        }

        // Dismisses on every click, whether or not a listener received it.
        dismiss();
    }
}
