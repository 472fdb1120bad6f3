package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class EllipsoidVolumePiClickListener implements View.OnClickListener {

    final EllipsoidVolume fragment;

    EllipsoidVolumePiClickListener(EllipsoidVolume fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.pi);
    }
}
