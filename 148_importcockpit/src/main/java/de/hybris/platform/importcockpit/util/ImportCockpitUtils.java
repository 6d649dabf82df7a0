package de.hybris.platform.importcockpit.util;

import java.io.Reader;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;


/**
 * Helpers of the import cockpit.
 */
public final class ImportCockpitUtils
{
	private ImportCockpitUtils()
	{
	}

	/**
	 * Reads an object of one of the JAXB root types from the XML, without document types or external entities.
	 */
	public static Object readSecurelyFromXML(final Reader reader, final Class[] rootTypes) throws JAXBException,
			XMLStreamException
	{
		final XMLInputFactory factory = XMLInputFactory.newInstance();
		factory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
		factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
		final XMLStreamReader xml = factory.createXMLStreamReader(reader);
		try
		{
			return JAXBContext.newInstance(rootTypes).createUnmarshaller().unmarshal(xml);
		}
		finally
		{
			xml.close();
		}
	}
}
