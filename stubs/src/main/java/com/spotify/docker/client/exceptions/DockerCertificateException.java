/*
 * Stand-in for com.spotify:docker-client's DockerCertificateException: the TLS certificates of DOCKER_CERT_PATH
 * could not be read.
 */
package com.spotify.docker.client.exceptions;

/**
 * The client's TLS certificates could not be read.
 */
public class DockerCertificateException extends DockerException
{
	private static final long serialVersionUID = 1L;

	public DockerCertificateException(final String message)
	{
		super(message);
	}
}
