package de.hybris.adaptivesearchfacades.data;

import java.io.Serializable;


/**
 * A search profile of the adaptive search as its facade hands it out.
 */
public class AsSearchProfileData implements Serializable
{
	private static final long serialVersionUID = 1L;
}
