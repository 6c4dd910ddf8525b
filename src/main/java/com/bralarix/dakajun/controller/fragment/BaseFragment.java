/*
 * Empty Fragment subclass that the app's page fragments extend; it adds nothing.
 */
package com.bralarix.dakajun.controller.fragment;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {

    public BaseFragment() {

    }
}
