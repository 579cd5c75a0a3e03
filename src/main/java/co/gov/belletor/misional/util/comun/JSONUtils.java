package co.gov.belletor.misional.util.comun;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.JsonProcessingException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.type.TypeFactory;
import org.codehaus.jackson.type.JavaType;

/**
 * Wraps two JSON libraries: Gson for the serializar/deserializar methods and Jackson's
 * ObjectMapper for the rest. The two do not share configuration.
 */
public final class JSONUtils {

    private static final Gson gson;

    // Static Initialization.
    static {
        // Gson skips public fields as well as static, volatile and transient ones, so only
        // non-public instance fields are written or read.
        GsonBuilder builder = new GsonBuilder().excludeFieldsWithModifiers(Modifier.STATIC, Modifier.PUBLIC, Modifier.VOLATILE, Modifier.TRANSIENT);
        gson = builder.create();
    }

    private JSONUtils() {
    }

    public static final String serializarObjeto(Object obj) {
        return gson.toJson(obj);
    }

    public static final <E extends Serializable> String serializarList(List<E> list) {
        // Since E is erased at runtime, this type amounts to a list of unknown element type.
        // Elements are serialized by their runtime class, but the type cannot be used to read the
        // same elements back.
        Type type = new TypeToken<List<E>>() {
        }.getType();
        return gson.toJson(list, type);
    }

    public static final <E extends Serializable> E deserializarObjeto(String json, Class<E> clazz) {
        return gson.fromJson(json, clazz);
    }

    /**
     * The caller must pass the full generic type, such as ListString, or Gson will not know what
     * type the elements are.
     */
    public static final <E extends Serializable> List<E> deserializarList(String json, Type type) {
        return gson.fromJson(json, type);
    }

    private final static ObjectMapper MAPPER_JSON = new ObjectMapper();

    private final static TypeFactory TYPE_FACTORY = MAPPER_JSON.getTypeFactory();

    public final static Type ListString = new TypeToken<List<String>>() {}.getType();

    /**
     * <p>
     * Indica si un texto en formato JSON es valido.
     * </p>
     * 
     * @param jsonInString texto en formato JSON.
     * 
     * @return {@code true} si el texto en formato JSON es valido o {@code false} en caso
     * contrario.
     * 
     * @throws IOException En caso de que ocurra un error de I/O al leer el objeto JSON.
     */
    public static boolean isValidJSON(String jsonInString) throws IOException {
        boolean valid = true;
        try {
            // Only syntax errors count as invalid and return false; other I/O errors propagate. An
            // empty string can give an empty result instead of an error.
            MAPPER_JSON.readTree(jsonInString);
        } catch (JsonProcessingException e) {
            valid = false;
        }
        return valid;
    }

    /**
     * <p>
     * Dado un {@link Class} y un varargs de {@link Type}, devuelve un objeto de tipo
     * {@link JavaType} que permite escribir en tipos Genericos.
     * </p>
     * 
     * <p>
     * Para conocer mas información sobre los tipos genéricos en Java revisar
     * {@link JSONUtils#getReturnType(Method)}
     * </p>
     * 
     * @param clazz Clase que aplica para el objeto {@link JavaType} a construir
     * @param typeArguments varargs de tipos {@link java.lang.reflect.Type} que representan
     * parametros genericos.
     * 
     * @return Un objeto exclusivo de JavaType que determina el tipo de retorno especifico que la
     * serialización JSON y de vuelta tiene que manejar.
     */
    public static JavaType getReturnType(Class<?> clazz, Type... typeArguments) {
        // Any other class is read as itself. When clazz is a List or Map, the indexes into
        // typeArguments require at least one or two arguments respectively, or
        // ArrayIndexOutOfBoundsException is thrown. Passing no varargs for a List fails.
        return getReturnType(clazz, clazz, typeArguments);
    }

    /**
     * <p>
     * Dado un objeto de tipo {@link Method}, construirá un objeto {@link JavaType} a partir del
     * tipo de retorno de dicho método.
     * </p>
     * 
     * <p>
     * Un objeto {@link JavaType} está diseñado para utilizarse con {@link ObjectMapper} (clase de
     * JACKSON) y con esto garantizar la correcta serialización/deserialización del objeto de
     * tipo/clase que se encuentre en un tipo {@link List}, {@link Map}, etc. Re: Esto
     * varía a partir del tipo de colección que se use y un tipado GENERICO.
     * </p>
     * 
     * <p>
     * Toda colección implementa {@link java.util.Collection} (excepto {@link Map}) y todas las colecciones
     * terminan utilizando un tipado con GENERICOS. Una colección puede ser ej:
     * {@link java.util.Set} o {@link java.util.List}, etc.
     * </p>
     * 
     * Ejemplo: El meotodo retorna una colección de tipo String, este método devolverá en su
     * objeto {@link JavaType} un conjunto de string.
     * 
     * <b>Sidenote:</b> El método considera por defecto, y utilizando la lógica del
     * {@link TypeFactory} (Construcción del {@link JavaType}), que la primera posición del
     * vararg, una vez declarado el tipo de colección, es la que ocupará el "nombre genérico", en
     * lógica: Si queremos una lista de String --> el typeArgument[0] = String, este mecanismo se
     * repite para todos los tipos de colección.
     * 
     * @param method método cuyo tipo de retorno, CASI SIEMPRE una Collection, se usará.
     * @return Una {@link JavaType} que se use en una serialización de tipo JACKSON (
     * {@link ObjectMapper}).
     * 
     */
    public static JavaType getReturnType(Method method) {
        Class<?> clazz = method.getReturnType();
        Type returnType = method.getGenericReturnType();
        // Stays null when the return type is not parameterized. A raw List or Map return then
        // fails with NullPointerException when indexed below.
        Type[] typeArguments = null;

        if (returnType instanceof ParameterizedType) {
            typeArguments = ((ParameterizedType) returnType).getActualTypeArguments();
        }

        return getReturnType(clazz, returnType, typeArguments);
    }

    /**
     * <p>
     * Implementación de la función estática que está siendo llamada desde varios subpuntos del
     * código.
     * </p>
     * 
     * @param clazz clase que ocupará el tipo de argumento retornado, CASI SIEMPRE una
     * {@link List} ({@link java.util.Collection}).
     * @param returnType tipo de objeto definido en el método que se devolverá como retorno.
     * @param typeArguments tipo generico definido en el objeto "returnType".
     * @return Una {@link JavaType} que se use en una serialización/deserialización de tipo JACKSON
     * ( {@link ObjectMapper}).
     */
    private static JavaType getReturnType(Class<?> clazz, Type returnType, Type[] typeArguments) {
        // Any List subtype becomes a plain List and any Map subtype becomes a plain Map. The
        // arguments are cast to Class, so a nested generic such as List<List<String>> throws
        // ClassCastException.
        if (List.class.isAssignableFrom(clazz)) {
            return TYPE_FACTORY.constructCollectionType(List.class, (Class<?>) typeArguments[0]);
        } else if (Map.class.isAssignableFrom(clazz)) {
            return TYPE_FACTORY.constructMapType(Map.class, (Class<?>) typeArguments[0], (Class<?>) typeArguments[1]);
        } else {
            // Covers everything that is neither a List nor a Map, such as a Set, and is built from
            // the generic type as it stands.
            return TYPE_FACTORY.constructType(returnType);
        }
    }

    /**
     * <p>
     * Crea un objeto a partir de un conjunto de carácteres que representa un objeto JSON.
     * </p>
     * 
     * @param output objeto a convertir en formato JSON.
     * @param returnType tipo de objeto que el texto en formato JSON representa.
     * 
     * @return Objeto que representa el texto en formato JSON.
     * 
     * @throws JsonParseException En caso de que ocurra un error al parsear el texto JSON.
     * @throws JsonMappingException En caso de que ocurra un error al asociar las propiedades del
     * texto JSON al objeto java.
     * @throws IOException En caso de que se presente algún error de I/O al leer el JSON.
     */
    public static Object readValue(String output, JavaType returnType) throws JsonParseException, JsonMappingException, IOException {
        return MAPPER_JSON.readValue(output, returnType);
    }

    /**
     * <p>
     * Crea un objeto a partir de un conjunto de carácteres que representa un objeto JSON.
     * </p>
     * 
     * @param output objeto a convertir en formato JSON.
     * @param returnType tipo de objeto Java que será devuelto.
     * 
     * @return Objeto que representa el texto en formato JSON.
     * 
     * @throws JsonParseException En caso de que ocurra un error al parsear el texto JSON.
     * @throws JsonMappingException En caso de que ocurra un error al asociar las propiedades del
     * texto JSON al objeto java.
     * @throws IOException En caso de que se presente algún error de I/O al leer el JSON.
     */
    public static <T extends Serializable> T readValueFromString(String output, Class<T> returnType) throws JsonParseException, JsonMappingException, IOException {
        return MAPPER_JSON.readValue(output, returnType);
    }

    /**
     * <p>
     * Transforma un objeto a un texto en formato JSON.
     * </p>
     * 
     * @param value el objeto a transformar.
     * 
     * @return El texto en formato JSON que representa el objeto java.
     * 
     * @throws JsonGenerationException En caso de que ocurra un error al parsear el obejto java a
     * texto JSON.
     * @throws JsonMappingException En caso de que ocurra un error al asociar las propiedades del
     * objeto a texto JSON.
     * @throws IOException En caso de que se presente algún error de I/O al escribir el JSON.
     */
    public static String writeValueAsString(Object value) throws JsonGenerationException, JsonMappingException, IOException {
        return MAPPER_JSON.writeValueAsString(value);
    }

}
