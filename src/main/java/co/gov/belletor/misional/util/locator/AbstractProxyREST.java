/*
 * Builds and sends HTTP calls for interface methods described by JAX-RS annotations. Callers first
 * call configEndpoint once for a Method, which reads its @Path, parameter annotations and return
 * type into a ConfigEndpoint. Then, for each call, buildRequest puts the path template, query
 * string, media types and headers into the endpoint's builder. callService then serializes the
 * body, sends it with the annotated HTTP verb and turns the response into the return value or an
 * exception. The builder lives in the ConfigEndpoint, so one call's buildRequest and callService
 * must both finish before the next call begins.
 */
package co.gov.belletor.misional.util.locator;

import co.gov.belletor.misional.core.excepcion.AplicacionExcepcion;
import co.gov.belletor.misional.core.excepcion.ErrorMessage;
import co.gov.belletor.misional.core.excepcion.ExcepcionUtils;
import co.gov.belletor.misional.core.excepcion.SistemaExcepcion;
import co.gov.belletor.misional.util.comun.JSONUtils;
import co.gov.belletor.misional.util.comun.JavaUtils;
import co.gov.belletor.misional.util.comun.StringUtils;

import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.WebResource;
import com.sun.jersey.api.client.WebResource.Builder;
import com.sun.jersey.core.util.MultivaluedMapImpl;

import java.io.IOException;
import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.Response.Status;

import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.type.JavaType;

abstract class AbstractProxyREST implements IProxyREST {

	protected WebResource webResource;

	/**
	 * Per-method request state. The builder is rebuilt on each call, so an instance should not
	 * serve concurrent calls.
	 */
	protected class ConfigEndpoint {
		public Method method;
		public Builder builder;
		/**
		 * Template part of the URL from the first '{' onward, holding placeholders such as {id};
		 * it stays null when the path has none.
		 */
		public String pathParams;
		public String typeProduces;
		public JavaType returnType;
		public WebResource resource;

		public ConfigEndpoint(Method method) {
			this.method = method;
		}

		/**
		 * One entry per method parameter, in declaration order, so a list index matches the index
		 * in the call's argument array; unannotated parameters give empty arrays.
		 */
		public List<Annotation[]> params = new ArrayList<Annotation[]>();
	}

	private static final Client CLIENT = Client.create();

	public AbstractProxyREST(String URL) {
		webResource = CLIENT.resource(URL);
	}

	/**
	 * getPath must run first, since it creates the endpoint that the other two steps fill; nothing
	 * here depends on the call's arguments.
	 */
	protected ConfigEndpoint configEndpoint(Method method) {
		ConfigEndpoint endpoint = getPath(method);
		getParams(endpoint);
		getReturnType(endpoint);
		return endpoint;
	}

	protected void buildRequest(ConfigEndpoint endpoint, Object[] params) {
		WebResource resource = endpoint.resource;
		String pathParams = getPathParams(endpoint, params);
		MultivaluedMap<String, String> queryParams = getQueryParams(endpoint,
				params);
		// Each call builds its request from the method's own path, or from the proxy's base URL
		// when the method has no @Path.
		if (JavaUtils.isNotEmpty(pathParams)) {
			resource = endpoint.resource.path(pathParams);
		}
		if (JavaUtils.isNotEmpty(queryParams)) {
			resource = resource.queryParams(queryParams);
		}
		if (resource != null) {
			endpoint.builder = resource.getRequestBuilder();
		}
		configureMIME_Types(endpoint);
		setHeaderParams(endpoint, params);
	}

	/**
	 * Only an IOException from JSON writing or reading is wrapped as SistemaExcepcion; the
	 * exceptions raised for non-200 responses and runtime errors from Jersey or execMethod pass
	 * through unchanged.
	 */
	protected static Object callService(ConfigEndpoint endpoint, Object[] params)
			throws SistemaExcepcion, AplicacionExcepcion {
		try {
			String input = getInputParam(endpoint, params);
			ClientResponse response = execMethod(endpoint, input);
			return getOutput(response, endpoint);
		} catch (IOException e) {
			String error = "Error en transformación JSON";
			throw new SistemaExcepcion(error, e);
		}
	}

	private ConfigEndpoint getPath(Method method) {
		ConfigEndpoint endpoint = new ConfigEndpoint(method);
		Path path = method.getAnnotation(Path.class);
		if (path != null) {
			String url = webResource + path.value();
			String[] split = url.split("\\{");
			String basePath = split[0];
			endpoint.resource = CLIENT.resource(basePath);
			// The builder is made in buildRequest, once the arguments are known.
			if (split.length > 1) {
				endpoint.pathParams = StringUtils.restar(url, basePath);
			}
		} else {
			endpoint.resource = webResource;
		}
		return endpoint;
	}

	private static void getParams(ConfigEndpoint endpoint) {
		List<Annotation[]> params = endpoint.params;
		for (Annotation[] annotations : endpoint.method
				.getParameterAnnotations()) {
			params.add(annotations);
		}
	}

	private static void getReturnType(ConfigEndpoint endpoint) {
		endpoint.returnType = JSONUtils.getReturnType(endpoint.method);
	}

	private static void configureMIME_Types(ConfigEndpoint endpoint) {
		if (endpoint.builder != null) {
			configAccept(endpoint);
			configType(endpoint);
		}
	}

	private static void configAccept(ConfigEndpoint endpoint) {
		Consumes consumes = endpoint.method.getAnnotation(Consumes.class);
		if (consumes != null && JavaUtils.isNotEmpty(consumes.value())) {
			endpoint.builder = endpoint.builder.accept(consumes.value());
		}
	}

	private static void configType(ConfigEndpoint endpoint) {
		Produces produces = endpoint.method.getAnnotation(Produces.class);
		if (produces != null && JavaUtils.isNotEmpty(produces.value())) {
			// Only the first @Produces value is used, both as the request's content type and to
			// decide how getOutput reads the response.
			endpoint.typeProduces = produces.value()[0];
			endpoint.builder = endpoint.builder.type(endpoint.typeProduces);
		}
	}

	private static void setHeader(ConfigEndpoint endpoint, String name,
			String value) {
		endpoint.builder = endpoint.builder.header(name, value);
	}

	private String getPathParams(ConfigEndpoint endpoint, Object[] params) {
		if (JavaUtils.isEmpty(endpoint.pathParams)) {
			return null;
		}
		int index = 0;
		String path = endpoint.pathParams;
		for (Annotation[] annotations : endpoint.params) {
			for (Annotation annotation : annotations) {
				if (annotation instanceof PathParam) {
					String param = ((PathParam) annotation).value();
					path = path.replace("{" + param + "}",
							params[index].toString());
				}
			}
			index++;
		}
		return path;
	}

	private MultivaluedMap<String, String> getQueryParams(
			ConfigEndpoint endpoint, Object[] params) {
		int index = 0;
		MultivaluedMapImpl queryMap = new MultivaluedMapImpl();
		for (Annotation[] annotations : endpoint.params) {
			for (Annotation annotation : annotations) {
				if (annotation instanceof QueryParam) {
					// Null arguments are left out of the query string; a name used by two
					// parameters gets both values, and an empty map makes buildRequest skip the
					// query.
					if (params[index] != null) {
						String query = ((QueryParam) annotation).value();
						String value = params[index].toString();
						queryMap.add(query, value);
					}
				}
			}
			index++;
		}
		return queryMap;
	}

	private void setHeaderParams(ConfigEndpoint endpoint, Object[] params) {
		int index = 0;
		for (Annotation[] annotations : endpoint.params) {
			for (Annotation annotation : annotations) {
				if (annotation instanceof HeaderParam) {
					String param = ((HeaderParam) annotation).value();
					// Headers are added to whatever builder is current, so this must run after the
					// builder is final. Null arguments are left out, as in the query string.
					if (params[index] != null) {
						setHeader(endpoint, param, params[index].toString());
					}
				}
			}
			index++;
		}
	}

	/**
	 * El primer parámetro sin anotaciones se envía como cuerpo JSON.
	 */
	private static String getInputParam(ConfigEndpoint endpoint, Object[] params)
			throws IOException {
		int index = 0;
		for (Annotation[] annotations : endpoint.params) {
			if (JavaUtils.isEmpty(annotations)) {
				return JSONUtils.writeValueAsString(params[index]);
			}
			index++;
		}
		// Reached when every parameter is annotated or there are none; the null body is then what
		// POST, PUT and DELETE send.
		return null;
	}

	private static ClientResponse execMethod(ConfigEndpoint endpoint,
			String input) {
		Method method = endpoint.method;
		Builder builder = endpoint.builder;
		// The verbs are checked in this order, so the first one found wins; GET sends no body even
		// when one was built.
		if (method.isAnnotationPresent(POST.class)) {
			return builder.post(ClientResponse.class, input);
		} else if (method.isAnnotationPresent(GET.class)) {
			return builder.get(ClientResponse.class);
		} else if (method.isAnnotationPresent(PUT.class)) {
			return builder.put(ClientResponse.class, input);
		} else if (method.isAnnotationPresent(DELETE.class)) {
			return builder.delete(ClientResponse.class, input);
		}
		throw new RuntimeException(
				"No se encontró configuración GET, POST, PUT, DELETE en la interface "
						+ method.getDeclaringClass().getSimpleName());
	}

	private static Object getOutput(ClientResponse response,
			ConfigEndpoint endpoint) throws SistemaExcepcion,
			AplicacionExcepcion, IOException {
		String typeProduces = endpoint.typeProduces;
		Class<?> returnType = endpoint.method.getReturnType();
		// isAssignableFrom is true for byte[] and for its supertypes, so a return type of Object,
		// Serializable or Cloneable also takes the byte branch.
		if (returnType.isAssignableFrom(byte[].class)) {
			byte[] output = (byte[]) response.getEntity(returnType);
			return getResponseBytes(response, output);
		} else {
			String output = response.getEntity(String.class);
			// Only JSON is deserialized. XML and every other type are returned as the raw string,
			// once the status is checked as for JSON.
			if (MediaType.APPLICATION_JSON.equals(typeProduces)) {
				return getResponseJSON(response, output, endpoint.returnType);
			} else if (MediaType.APPLICATION_XML.equals(typeProduces)) {
				return getResponseText(response, output);
			}
			return getResponseText(response, output);
		}
	}

	private static Object getResponseBytes(ClientResponse response, byte[] output)
			throws SistemaExcepcion, AplicacionExcepcion, IOException {
		int statusCode = response.getStatus();
		Status status = Status.fromStatusCode(statusCode);
		if (Status.OK.equals(status)) {
			return output;
		}
		// Non-200 bytes are decoded with the platform default charset and read as an error
		// message; if that raises nothing, the raw text is thrown as SistemaExcepcion, so a
		// non-200 response never returns.
		String outputText = new String(output);
		ErrorMessage error = getErrorMessage(outputText);
		throwExcepcion(status, error);
		throw new SistemaExcepcion(outputText);
	}

	private static Object getResponseJSON(ClientResponse response,
			String output, JavaType returnType) throws SistemaExcepcion,
			AplicacionExcepcion, IOException {
		// The status is checked as for text; only a 200 body is deserialized.
		return JSONUtils.readValue(getResponseText(response, output), returnType);
	}

	private static String getResponseText(ClientResponse response, String output)
			throws SistemaExcepcion, AplicacionExcepcion, IOException {
		Status status = Status.fromStatusCode(response.getStatus());
		// Only 200 counts as success; 201, 204 and every other code go to the error path.
		if (Status.OK.equals(status)) {
			return output;
		}
		throwExcepcion(status, getErrorMessage(output));
		throw new SistemaExcepcion(output);
	}

	private static ErrorMessage getErrorMessage(String output)
			throws JsonParseException, JsonMappingException, IOException {
		ErrorMessage error = null;
		// Only text containing both a "status" and a "message" key is read as an ErrorMessage; any
		// other body yields null and the caller's fallback SistemaExcepcion.
		if (output.contains("\"status\":") && output.contains("\"message\":")) {
			String objectMessageValue = ErrorMessage.parseObjectMessage(output);
			output = ErrorMessage.parseErrorMessage2JSON(output,
					objectMessageValue);
			error = JSONUtils.readValueFromString(output, ErrorMessage.class);
			if (JavaUtils.isNotEmpty(objectMessageValue)) {
				error.setObjectMessage(objectMessageValue);
			}
		}
		return error;
	}

	/**
	 * Returns without throwing when there is no error or its message is empty, leaving the callers
	 * to throw their fallback.
	 */
	private static void throwExcepcion(Status status, ErrorMessage error)
			throws SistemaExcepcion, AplicacionExcepcion {
		if (error != null && JavaUtils.isNotEmpty(error.getMessage())) {
			String message = error.getMessage();
			// A code that Status does not hold, such as 405, leaves status null; it is switched as
			// BAD_REQUEST so that it takes the default branch, and the exception keeps the null.
			switch (status != null ? status : Status.BAD_REQUEST) {
			// A 500 becomes a SistemaExcepcion whose cause carries the stack trace rebuilt from
			// the developer message.
			case INTERNAL_SERVER_ERROR:
				Throwable cause = ExcepcionUtils.setStackTraceFromString(error
						.getDeveloperMessage());
				throw new SistemaExcepcion(message, cause);
			default:
				Serializable objectMessage = error.getObjectMessage();
				if (objectMessage != null) {
					// With message "No existe" and object message 42, the exception text is "No
					// existe : 42".
					message += " : " + objectMessage;
				}
				throw new AplicacionExcepcion(message, status);
			}
		}
	}

}
