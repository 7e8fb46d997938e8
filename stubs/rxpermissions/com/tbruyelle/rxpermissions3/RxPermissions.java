// Stand-in for RxPermissions 3 (com.tbruyelle.rxpermissions3), which no registry serves: asks the
// Android runtime for permissions through a headless fragment and emits one Permission per name.
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.ReplaySubject;

/**
 * Keeps one headless RequestFragment under a fixed tag; each subscription emits already-granted
 * names at once and asks the runtime for the rest, each waiting on a ReplaySubject the fragment
 * completes, with concat keeping the order of names.
 */
public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final FragmentManager fragmentManager;

    public RxPermissions(@NonNull FragmentActivity activity) {
        fragmentManager = activity.getSupportFragmentManager();
    }

    public RxPermissions(@NonNull Fragment fragment) {
        fragmentManager = fragment.getChildFragmentManager();
    }

    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(() -> {
            RequestFragment fragment = fragment();
            List<Observable<Permission>> answers = new ArrayList<>();
            List<String> ask = new ArrayList<>();
            for (String name : permissions) {
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), name) == PackageManager.PERMISSION_GRANTED) {
                    answers.add(Observable.just(new Permission(name, true, false)));
                } else {
                    ReplaySubject<Permission> subject = ReplaySubject.create();
                    fragment.subjects.put(name, subject);
                    answers.add(subject);
                    ask.add(name);
                }
            }
            if (!ask.isEmpty()) fragment.requestPermissions(ask.toArray(new String[0]), 42);
            return Observable.concat(answers);
        });
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(fragment().requireContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    private RequestFragment fragment() {
        RequestFragment fragment = (RequestFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /** Receives the runtime's answers and hands each to the subject waiting for it. */
    public static class RequestFragment extends Fragment {
        final java.util.Map<String, ReplaySubject<Permission>> subjects = new java.util.HashMap<>();

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            for (int i = 0; i < permissions.length; i++) {
                ReplaySubject<Permission> subject = subjects.remove(permissions[i]);
                if (subject == null) continue;
                boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                subject.onNext(new Permission(permissions[i], granted, shouldShowRequestPermissionRationale(permissions[i])));
                subject.onComplete();
            }
        }
    }
}
