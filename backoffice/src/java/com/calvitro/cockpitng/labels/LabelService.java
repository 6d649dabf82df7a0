package com.calvitro.cockpitng.labels;

/**
 * The labels under which the back office shows objects.
 */
public interface LabelService
{
	String getObjectLabel(Object object);
}
