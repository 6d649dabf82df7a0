/*
 * Stand-in for com.spotify:docker-client's ConfigFileRegistryAuthSupplier, which signs in to image registries with the
 * credentials of the Docker config file. The stand-in daemon pulls from no registry, so it signs in nowhere.
 */
package com.spotify.docker.client.auth;

/**
 * The image registry credentials of the Docker config file; the stand-in daemon needs none.
 */
public class ConfigFileRegistryAuthSupplier
{
	// no registry to sign in to
}
