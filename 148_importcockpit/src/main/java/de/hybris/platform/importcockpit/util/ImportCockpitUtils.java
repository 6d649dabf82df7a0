package de.hybris.platform.importcockpit.util;

import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.session.UISessionUtils;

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

	/**
	 * @return the cockpit property of the qualifier (<code>Product.name</code>), from the current cockpit session's type
	 *         service
	 */
	public static PropertyDescriptor getPropertyDescriptor(final String propertyQualifier)
	{
		return UISessionUtils.getCurrentSession().getTypeService().getPropertyDescriptor(propertyQualifier);
	}
}
