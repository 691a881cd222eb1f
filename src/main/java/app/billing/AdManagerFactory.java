package app.billing;

import android.content.Context;

import javax.inject.Provider;

/**
 * A javax.inject Provider that builds a new AdManager on every get call, reading the context from
 * its provider each time.
 */
public final class AdManagerFactory implements Provider {
    public final Provider<Context> contextProvider;

    public AdManagerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new AdManager(contextProvider.get());
    }
}
