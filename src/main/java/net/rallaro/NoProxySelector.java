package net.rallaro;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The {@link NoProxySelector} is an implementation of the {@link ProxySelector} that never uses
 * a proxy: every {@code URI} is answered with {@link Proxy#NO_PROXY}.
 */
public final class NoProxySelector extends ProxySelector {

    /**
     * A pre-constructed {@link NoProxySelector}, shared across the application.
     */
    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override
    public void connectFailed(URI uri, SocketAddress address, IOException ioException) {
        // No proxy is ever used, so there is nothing to react to.
    }

    @Override
    public List<Proxy> select(URI uri) {
        // The ProxySelector contract requires rejecting a null URI with IllegalArgumentException.
        if (uri == null) {
            throw new IllegalArgumentException("uri must not be null");
        }
        // Callers expect a non-empty list, so "no proxy" is a single NO_PROXY entry, not an empty
        // list.
        return CollectionsKt.listOf(Proxy.NO_PROXY);
    }
}
