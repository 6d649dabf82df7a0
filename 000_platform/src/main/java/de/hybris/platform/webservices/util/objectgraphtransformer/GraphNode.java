package de.hybris.platform.webservices.util.objectgraphtransformer;

import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;


/**
 * Marks a DTO as a node of the object graph of a model: the model class it converts to and from, the factory that finds
 * or creates that model, and the DTO properties that identify the model.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface GraphNode
{
	/**
	 * @return the model class of the DTO
	 */
	Class<?> target();

	/**
	 * @return the factory that finds the model of a DTO by its unique properties, or creates it
	 */
	Class<? extends GenericNodeFactory> factory() default GenericNodeFactory.class;

	/**
	 * @return the properties whose values identify the model: "pk", or attributes of its type
	 */
	String[] uidProperties() default "pk";
}
