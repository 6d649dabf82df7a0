/*
 * Stand-in for the base of the transfer objects of the REST client library com.calvitro.commons (not served by any
 * public registry).
 */
package com.calvitro.commons.dto;

import java.io.Serializable;


/**
 * An object that a client sends to or receives from a server.
 */
public abstract class Dto implements Serializable
{
	private static final long serialVersionUID = 1L;
}
