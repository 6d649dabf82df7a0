package de.hybris.platform.webservices.util.objectgraphtransformer;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;


/**
 * Converts the value of a DTO property on its way through the object graph: on the getter, the DTO's value before it
 * is written into the model; on the setter, the model's value before it is set into the DTO.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface GraphProperty
{
	/**
	 * @return the converter of the value
	 */
	Class<? extends PropertyInterceptor> interceptor();
}
