package app.billing;

import android.content.Context;

import javax.inject.Provider;

public final class ContextFactory implements Provider {
    public final Provider<Context> contextProvider;

    public ContextFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        return new AdManager(context);
    }
}
