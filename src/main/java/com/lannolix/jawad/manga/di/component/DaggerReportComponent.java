/*
 * Supplies ReportDialog with its ReportPresenter. Build fails unless the Builder was given a
 * ReportModule first. initialize derives a presenter provider from the module and a dialog members
 * injector from that provider. inject passes each dialog to that injector.
 */
package com.lannolix.jawad.manga.di.component;

import com.lannolix.jawad.manga.di.module.ReportModule;
import com.lannolix.jawad.manga.di.module.ReportModule_GetReportPresenterFactory;
import com.lannolix.jawad.manga.di.ui.ReportPresenter;
import com.lannolix.jawad.manga.dialogs.ReportDialog;
import com.lannolix.jawad.manga.dialogs.ReportDialog_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerReportComponent implements ReportComponent {
    private Provider<ReportPresenter> getReportPresenterProvider;
    private MembersInjector<ReportDialog> reportDialogMembersInjector;

    private DaggerReportComponent(Builder builder) {
        // Checked only with assertions on; build is the sole caller.
        assert builder != null;
        initialize( builder );
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Created ahead of the injector, which depends on this provider.
        this.getReportPresenterProvider = ReportModule_GetReportPresenterFactory.create( builder.reportModule );
        this.reportDialogMembersInjector =
                ReportDialog_MembersInjector.create( getReportPresenterProvider );
    }

    @Override
    public void inject(ReportDialog reportDialog) {
        // The dialog's injected fields are filled from the provider prepared in initialize.
        reportDialogMembersInjector.injectMembers( reportDialog );
    }

    public static final class Builder {
        private ReportModule reportModule;

        private Builder() {
        }

        public ReportComponent build() {
            // Refuses to build without the module and names its class in the message.
            if (reportModule == null) {
                throw new IllegalStateException( ReportModule.class.getCanonicalName() + " must be set" );
            }
            return new DaggerReportComponent( this );
        }

        public Builder reportModule(ReportModule reportModule) {
            // Null is rejected when it is passed in.
            this.reportModule = Preconditions.checkNotNull( reportModule );
            return this;
        }
    }
}
