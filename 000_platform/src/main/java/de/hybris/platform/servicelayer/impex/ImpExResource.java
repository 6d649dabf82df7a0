package de.hybris.platform.servicelayer.impex;

import java.io.InputStream;


/**
 * An ImpEx script to import: its text and how to read it.
 */
public interface ImpExResource
{
	InputStream getInputStream();

	String getEncoding();

	char getFieldSeparator();
}
