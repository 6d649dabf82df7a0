package com.calvitro.cockpitng.testing;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import com.calvitro.cockpitng.annotations.GlobalCockpitEvent;
import com.calvitro.cockpitng.annotations.SocketEvent;
import com.calvitro.cockpitng.annotations.ViewEvent;
import com.calvitro.cockpitng.engine.WidgetInstanceManager;
import com.calvitro.cockpitng.testing.annotation.DeclaredGlobalCockpitEvent;
import com.calvitro.cockpitng.testing.annotation.DeclaredInput;
import com.calvitro.cockpitng.testing.annotation.DeclaredInputs;
import com.calvitro.cockpitng.testing.annotation.DeclaredViewEvent;
import com.calvitro.cockpitng.testing.annotation.ExtensibleWidget;
import com.calvitro.cockpitng.testing.annotation.NullSafeWidget;
import com.calvitro.cockpitng.util.DefaultWidgetController;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.mockito.ArgumentCaptor;
import org.mockito.Mockito;
import org.mockito.MockitoAnnotations;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.WebApp;
import org.zkoss.zk.ui.WebApps;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.sys.WebAppsCtrl;


/**
 * The base of a widget controller's unit test. Before each test it gives ZK a stand-in web application where there is
 * none (components are created and removed outside a page), creates the test's mocks (Mockito annotations,
 * <code>@InjectMocks</code> into the controller), gives the controller a widget instance manager that records the
 * output sockets' data, and creates the view's components that the controller's fields name and nobody set (as the
 * view's wiring would). The test drives the controller through the sockets and view events that its class declares
 * ({@link DeclaredInput}, {@link DeclaredViewEvent}) and checks the outputs; every test class also checks that the
 * controller handles what it declares, is null safe ({@link NullSafeWidget}) and extensible ({@link ExtensibleWidget}).
 *
 * @param <T>
 *           the controller's type
 */
public abstract class AbstractWidgetUnitTest<T extends DefaultWidgetController>
{
	private AutoCloseable mocks;
	private WidgetInstanceManager widgetInstanceManager;
	private boolean webAppSet;

	/**
	 * @return the controller under test
	 */
	protected abstract T getWidgetController();

	@Before
	public void setUpWidgetUnderTest() throws Exception
	{
		if (WebApps.getCurrent() == null)
		{
			WebAppsCtrl.setCurrent(Mockito.mock(WebApp.class, Mockito.RETURNS_DEEP_STUBS));
			webAppSet = true;
		}
		mocks = MockitoAnnotations.openMocks(this);
		widgetInstanceManager = mock(WidgetInstanceManager.class);
		final T controller = getWidgetController();
		controller.setWidgetInstanceManager(widgetInstanceManager);
		for (Class<?> type = controller.getClass(); type != DefaultWidgetController.class; type = type.getSuperclass())
		{
			for (final Field field : type.getDeclaredFields())
			{
				createViewComponent(controller, field);
			}
		}
	}

	@After
	public void tearDownWidgetUnderTest() throws Exception
	{
		mocks.close();
		if (webAppSet)
		{
			WebAppsCtrl.setCurrent(null);
		}
	}

	private static void createViewComponent(final Object controller, final Field field) throws ReflectiveOperationException
	{
		final Class<?> type = field.getType();
		if (!Component.class.isAssignableFrom(type) || type.isInterface() || Modifier.isAbstract(type.getModifiers())
				|| Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers()))
		{
			return;
		}
		field.setAccessible(true);
		if (field.get(controller) == null)
		{
			field.set(controller, type.getConstructor().newInstance());
		}
	}

	/**
	 * Sends the data (none, or the first given) to the controller's input socket, which the test class must declare.
	 */
	protected void executeInputSocketEvent(final String socketId, final Object... data)
	{
		final DeclaredInput input = getDeclaredInputs().stream().filter(declared -> declared.value().equals(socketId)).findFirst()
				.orElse(null);
		assertNotNull("input socket " + socketId + " is not declared by " + getClass().getSimpleName(), input);
		final Object value = data == null || data.length == 0 ? null : data[0];
		assertTrue("data of input socket " + socketId + " is not a " + input.socketType().getName(),
				value == null || input.socketType().isInstance(value));
		invoke(findSocketMethod(socketId), value);
	}

	/**
	 * Fires the event at the view's component of the id, as the test class declares it.
	 */
	protected void executeViewEvent(final String componentID, final String eventName)
	{
		assertTrue("view event " + eventName + " of " + componentID + " is not declared by " + getClass().getSimpleName(),
				getDeclaredViewEvents().stream()
						.anyMatch(declared -> declared.componentID().equals(componentID) && declared.eventName().equals(eventName)));
		final Method method = findViewEventMethod(componentID, eventName);
		invoke(method, new Event(eventName, findComponent(componentID)));
	}

	/**
	 * Checks that the output socket sent the data (equal to the expected) as often as given.
	 */
	protected void assertSocketOutput(final String socketId, final int count, final Object expected)
	{
		verify(widgetInstanceManager, times(count)).sendOutput(eq(socketId), eq(expected));
	}

	/**
	 * Checks that the output socket sent the data (equal to the expected) once.
	 */
	protected void assertSocketOutput(final String socketId, final Object expected)
	{
		assertSocketOutput(socketId, 1, expected);
	}

	/**
	 * Checks that the output socket sent data and that the latest meets the condition.
	 */
	protected <V> void assertSocketOutput(final String socketId, final Predicate<V> condition)
	{
		final ArgumentCaptor<Object> captor = ArgumentCaptor.forClass(Object.class);
		verify(widgetInstanceManager, atLeastOnce()).sendOutput(eq(socketId), captor.capture());
		final List<Object> sent = captor.getAllValues();
		assertTrue("output of socket " + socketId + " does not meet the condition", condition.test((V) sent.get(sent.size() - 1)));
	}

	@Test
	public void widgetHandlesWhatItDeclares()
	{
		for (final DeclaredInput input : getDeclaredInputs())
		{
			final Method method = findSocketMethod(input.value());
			assertTrue("input socket " + input.value() + " takes no " + input.socketType().getName(),
					method.getParameterCount() == 0 || input.socketType() == Object.class
							|| method.getParameterTypes()[0].isAssignableFrom(input.socketType()));
		}
		for (final DeclaredViewEvent event : getDeclaredViewEvents())
		{
			findViewEventMethod(event.componentID(), event.eventName());
		}
		final DeclaredGlobalCockpitEvent globalEvent = getClass().getAnnotation(DeclaredGlobalCockpitEvent.class);
		if (globalEvent != null)
		{
			assertTrue("no handler of the cockpit event " + globalEvent.eventName(), findMethods(method -> {
				final GlobalCockpitEvent handled = method.getAnnotation(GlobalCockpitEvent.class);
				return handled != null && handled.eventName().equals(globalEvent.eventName())
						&& handled.scope().equals(globalEvent.scope());
			}).size() > 0);
		}
		final NullSafeWidget nullSafe = getClass().getAnnotation(NullSafeWidget.class);
		if (nullSafe == null || nullSafe.value())
		{
			getDeclaredInputs().forEach(input -> invoke(findSocketMethod(input.value()), null));
		}
		final ExtensibleWidget extensible = getClass().getAnnotation(ExtensibleWidget.class);
		if (extensible == null || extensible.value())
		{
			final Class<?> type = controllerClass();
			assertTrue(type + " cannot be extended", Modifier.isPublic(type.getModifiers()) && !Modifier.isFinal(type.getModifiers()));
			assertTrue("private handlers in " + type, findMethods(method -> (method.isAnnotationPresent(SocketEvent.class)
					|| method.isAnnotationPresent(ViewEvent.class)) && Modifier.isPrivate(method.getModifiers())).isEmpty());
		}
	}

	private List<DeclaredInput> getDeclaredInputs()
	{
		final List<DeclaredInput> inputs = new ArrayList<>();
		final DeclaredInputs declared = getClass().getAnnotation(DeclaredInputs.class);
		if (declared != null)
		{
			inputs.addAll(Arrays.asList(declared.value()));
		}
		if (getClass().getAnnotation(DeclaredInput.class) != null)
		{
			inputs.add(getClass().getAnnotation(DeclaredInput.class));
		}
		return inputs;
	}

	private List<DeclaredViewEvent> getDeclaredViewEvents()
	{
		final DeclaredViewEvent declared = getClass().getAnnotation(DeclaredViewEvent.class);
		return declared == null ? List.of() : List.of(declared);
	}

	/**
	 * @return the controller's own class (a mock or spy of it may be a generated subclass)
	 */
	private Class<?> controllerClass()
	{
		Class<?> type = getWidgetController().getClass();
		while (type.getName().contains("$MockitoMock$") || type.getName().contains("$$"))
		{
			type = type.getSuperclass();
		}
		return type;
	}

	private List<Method> findMethods(final Predicate<Method> condition)
	{
		final List<Method> found = new ArrayList<>();
		for (Class<?> type = controllerClass(); type != null && type != Object.class; type = type.getSuperclass())
		{
			Arrays.stream(type.getDeclaredMethods()).filter(condition).forEach(found::add);
		}
		return found;
	}

	private Method findSocketMethod(final String socketId)
	{
		final List<Method> methods = findMethods(method -> method.isAnnotationPresent(SocketEvent.class)
				&& method.getAnnotation(SocketEvent.class).socketId().equals(socketId));
		assertFalse("no handler of input socket " + socketId, methods.isEmpty());
		return methods.get(0);
	}

	private Method findViewEventMethod(final String componentID, final String eventName)
	{
		final List<Method> methods = findMethods(method -> method.isAnnotationPresent(ViewEvent.class)
				&& method.getAnnotation(ViewEvent.class).componentID().equals(componentID)
				&& method.getAnnotation(ViewEvent.class).eventName().equals(eventName));
		assertFalse("no handler of " + eventName + " of " + componentID, methods.isEmpty());
		return methods.get(0);
	}

	private Component findComponent(final String componentID)
	{
		for (Class<?> type = controllerClass(); type != DefaultWidgetController.class; type = type.getSuperclass())
		{
			try
			{
				final Field field = type.getDeclaredField(componentID);
				field.setAccessible(true);
				return field.get(getWidgetController()) instanceof Component ? (Component) field.get(getWidgetController()) : null;
			}
			catch (final NoSuchFieldException e)
			{
				// look in the super class
			}
			catch (final IllegalAccessException e)
			{
				throw new IllegalStateException(e);
			}
		}
		return null;
	}

	private void invoke(final Method method, final Object data)
	{
		method.setAccessible(true);
		try
		{
			if (method.getParameterCount() == 0)
			{
				method.invoke(getWidgetController());
			}
			else
			{
				method.invoke(getWidgetController(), data);
			}
		}
		catch (final IllegalAccessException e)
		{
			fail("cannot call " + method + ": " + e);
		}
		catch (final InvocationTargetException e)
		{
			if (e.getCause() instanceof RuntimeException)
			{
				throw (RuntimeException) e.getCause();
			}
			if (e.getCause() instanceof Error)
			{
				throw (Error) e.getCause();
			}
			throw new IllegalStateException(e.getCause());
		}
	}
}
