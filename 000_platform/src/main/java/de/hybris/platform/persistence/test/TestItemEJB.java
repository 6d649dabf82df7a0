/*
 * Declares the stored state of the TestItem type as abstract getter and setter pairs, one field
 * for each Java value kind: boxed wrappers, plain and long strings, a date, a BigDecimal, every
 * primitive and a Serializable. It also declares the home methods, creation and finders, that the
 * container serves. No method has a body here, so this class fixes only the names and signatures
 * that the generated wrapper must implement. Renaming or retyping a pair changes the contract of
 * that wrapper.
 */
package de.hybris.platform.persistence.test;

import de.hybris.platform.core.PK;
import de.hybris.platform.persistence.c2l.LocalizableItemEJB;
import de.hybris.platform.util.jeeapi.YFinderException;
import de.hybris.platform.util.jeeapi.YObjectNotFoundException;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Date;


/**
 * The entity bean of the items of the test type TestItem: a field of every value kind. Its fields and finders are
 * implemented by its generated wrapper.
 */
public abstract class TestItemEJB extends LocalizableItemEJB implements TestItemRemote
{
	/**
	 * fieldA is the value that findByFieldA matches, and fieldB is a second plain string beside
	 * it.
	 */
	public abstract String getFieldA();

	public abstract void setFieldA(String value);

	public abstract String getFieldB();

	public abstract void setFieldB(String value);

	public abstract Integer getFieldInteger();

	public abstract void setFieldInteger(Integer value);

	public abstract Character getFieldCharacter();

	public abstract void setFieldCharacter(Character value);

	public abstract Long getFieldLong();

	public abstract void setFieldLong(Long value);

	public abstract Double getFieldDouble();

	public abstract void setFieldDouble(Double value);

	public abstract Boolean getFieldBoolean();

	public abstract void setFieldBoolean(Boolean value);

	public abstract Float getFieldFloat();

	public abstract void setFieldFloat(Float value);

	public abstract Byte getFieldByte();

	public abstract void setFieldByte(Byte value);

	public abstract String getFieldString();

	public abstract void setFieldString(String value);

	public abstract String getFieldLongString();

	public abstract void setFieldLongString(String value);

	public abstract Date getFieldDate();

	public abstract void setFieldDate(Date value);

	public abstract BigDecimal getFieldBigDecimal();

	public abstract void setFieldBigDecimal(BigDecimal value);

	/**
	 * The primitive pairs mirror the boxed pairs above them but cannot hold null, so only the
	 * boxed forms can represent an unset value.
	 */
	public abstract int getFieldPrimitiveInteger();

	public abstract void setFieldPrimitiveInteger(int value);

	public abstract double getFieldPrimitiveDouble();

	public abstract void setFieldPrimitiveDouble(double value);

	public abstract float getFieldPrimitiveFloat();

	public abstract void setFieldPrimitiveFloat(float value);

	public abstract long getFieldPrimitiveLong();

	public abstract void setFieldPrimitiveLong(long value);

	public abstract byte getFieldPrimitiveByte();

	public abstract void setFieldPrimitiveByte(byte value);

	public abstract short getFieldPrimitiveShort();

	public abstract void setFieldPrimitiveShort(short value);

	public abstract char getFieldPrimitiveChar();

	public abstract void setFieldPrimitiveChar(char value);

	public abstract boolean getFieldPrimitiveBoolean();

	public abstract void setFieldPrimitiveBoolean(boolean value);

	/**
	 * Takes a value of any Serializable class, so arbitrary objects can be stored as well as the
	 * fixed kinds above.
	 */
	public abstract Serializable getFieldSerializable();

	public abstract void setFieldSerializable(Serializable value);

	// home methods, done by the container through ejbCreate

	public abstract TestItemRemote create();

	/**
	 * Returns a single item rather than a collection, and it declares YObjectNotFoundException as
	 * finderTest does, while the collection finders declare only YFinderException.
	 */
	public abstract TestItemRemote findByFieldA(String fieldA) throws YFinderException, YObjectNotFoundException;

	/**
	 * Returns a raw Collection, like the other multi-item finders below.
	 */
	public abstract Collection findAll() throws YFinderException;

	/**
	 * @return the item of the string field and the int field
	 */
	public abstract TestItemRemote finderTest(String fieldString, int fieldPrimitiveInteger)
			throws YFinderException, YObjectNotFoundException;

	/**
	 * Takes a cutoff timestamp, and its result is a raw Collection like that of findAll.
	 */
	public abstract Collection findChangedAfter(Date timestamp) throws YFinderException;

	/**
	 * Takes the PK of a type and, like findByPKList, yields a raw Collection.
	 */
	public abstract Collection findByType(PK typePk) throws YFinderException;

	public abstract Collection findByPKList(Collection pks) throws YFinderException;
}
