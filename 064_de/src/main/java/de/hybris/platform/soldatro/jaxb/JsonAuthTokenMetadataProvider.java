/*
 * Supplies EclipseLink MOXy binding metadata in code for Spring's DefaultOAuth2AccessToken, so the
 * token is marshalled under the root name oauth2Token with snake_case element names.
 * getXmlBindings builds a bindings object for the token's package and a root type, then adds one
 * element per mapped property through addAttribute. The four-argument overload delegates to the
 * five-argument one, so a subclass that overrides the latter changes every element name. The
 * refresh token and scope pass through adapters that turn them into strings.
 */
package de.hybris.platform.soldatro.jaxb;

import de.hybris.platform.soldatro.jaxb.adapters.MapAdapter;
import de.hybris.platform.soldatro.jaxb.adapters.RefreshTokenAdapter;
import de.hybris.platform.soldatro.jaxb.adapters.SetAdapter;

import java.util.Map;

import org.eclipse.persistence.jaxb.metadata.MetadataSourceAdapter;
import org.eclipse.persistence.jaxb.xmlmodel.JavaType;
import org.eclipse.persistence.jaxb.xmlmodel.ObjectFactory;
import org.eclipse.persistence.jaxb.xmlmodel.XmlAccessOrder;
import org.eclipse.persistence.jaxb.xmlmodel.XmlAccessType;
import org.eclipse.persistence.jaxb.xmlmodel.XmlBindings;
import org.eclipse.persistence.jaxb.xmlmodel.XmlElement;
import org.eclipse.persistence.jaxb.xmlmodel.XmlJavaTypeAdapter;
import org.eclipse.persistence.jaxb.xmlmodel.XmlJavaTypeAdapters;
import org.eclipse.persistence.jaxb.xmlmodel.XmlRootElement;
import org.springframework.security.oauth2.common.DefaultOAuth2AccessToken;
import org.springframework.security.oauth2.common.OAuth2RefreshToken;

public class JsonAuthTokenMetadataProvider extends MetadataSourceAdapter
{

	/**
	 * Type that the bindings describe; its package and class name feed createBaseBindings and
	 * createRoot.
	 */
	private final Class clazz = DefaultOAuth2AccessToken.class;

	@Override
	public XmlBindings getXmlBindings(final Map<String, ?> properties, final ClassLoader classLoader)
	{
		final ObjectFactory factory = new ObjectFactory();
		final XmlBindings xmlBindings = createBaseBindings(clazz);

		final JavaType javaType = createRoot("oauth2Token", clazz);
		javaType.setXmlAccessorOrder(XmlAccessOrder.UNDEFINED);
		// With access type NONE, only the properties added below are mapped, and any other getter
		// or field of the token is left out.
		javaType.setXmlAccessorType(XmlAccessType.NONE);

		// Adapters are referenced by canonical class name rather than by instance.
		final XmlJavaTypeAdapter tokenAdapter = new XmlJavaTypeAdapter();
		tokenAdapter.setValue(RefreshTokenAdapter.class.getCanonicalName());
		final XmlJavaTypeAdapter setAdapter = new XmlJavaTypeAdapter();
		setAdapter.setValue(SetAdapter.class.getCanonicalName());
		final XmlJavaTypeAdapter mapAdapter = new XmlJavaTypeAdapter();
		mapAdapter.setValue(MapAdapter.class.getCanonicalName());

		addAttribute("value", "access_token", javaType, factory);
		addAttribute("tokenType", "token_type", javaType, factory);
		// The refresh token object is written as its value string under the element refresh_token,
		// through RefreshTokenAdapter.
		addAttribute("refreshToken", "refresh_token", tokenAdapter, javaType, factory);
		addAttribute("expiresIn", "expires_in", javaType, factory);
		// scope is a set of strings, written as one space-separated string by SetAdapter.
		addAttribute("scope", "scope", setAdapter, javaType, factory);
		addAttribute("additionalInformation", "additional_information", mapAdapter, javaType, factory);
		// ignored
		final JavaType innerType = new JavaType();
		innerType.setName(OAuth2RefreshToken.class.getName());
		innerType.setJavaAttributes(new JavaType.JavaAttributes());
		// The returned bindings hold one type, the access token root.
		xmlBindings.getJavaTypes().getJavaType().add(javaType);
		return xmlBindings;
	}

	protected XmlBindings createBaseBindings(final Class clazz)
	{
		final XmlBindings xmlBindings = new XmlBindings();
		xmlBindings.setPackageName(clazz.getPackage().getName());
		xmlBindings.setJavaTypes(new XmlBindings.JavaTypes());
		xmlBindings.setXmlJavaTypeAdapters(new XmlJavaTypeAdapters());
		return xmlBindings;
	}

	protected JavaType createRoot(final String name, final Class clazz)
	{
		final JavaType xr = new JavaType();
		xr.setName(clazz.getName());

		xr.setJavaAttributes(new JavaType.JavaAttributes());
		final XmlRootElement xre = new XmlRootElement();
		xre.setName(name);
		xr.setXmlRootElement(xre);

		return xr;
	}

	protected void addAttribute(final String attribute, final String name, final JavaType javaType,
			final ObjectFactory factory)
	{
		// Passing a null adapter leaves the element with MOXy's default conversion for the
		// property type.
		addAttribute(attribute, name, null, javaType, factory);
	}

	protected void addAttribute(final String attribute, final String name, final XmlJavaTypeAdapter adapter,
			final JavaType javaType, final ObjectFactory factory)
	{
		final XmlElement at = new XmlElement();
		at.setJavaAttribute(attribute);
		at.setName(name);
		at.setXmlJavaTypeAdapter(adapter);
		javaType.getJavaAttributes().getJavaAttribute().add(factory.createXmlElement(at));
	}


}
