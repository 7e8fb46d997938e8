/*
 * fastjson serializer for springfox Json values that writes json.value() straight to the output
 * without quoting, so the stored JSON text is embedded as is; any other object type fails the
 * cast.
 */
package serialize.json;

import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;

import java.io.IOException;
import java.lang.reflect.Type;

import springfox.documentation.spring.web.json.Json;

/**
 * Json值序列化器
 */
public class JsonValueSerializer implements ObjectSerializer {
    public static final JsonValueSerializer INSTANCE = new JsonValueSerializer();
    
    @Override
    public void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType,
                          int features) throws IOException {
        final Json json = (Json) object;
        serializer.getWriter().write(json.value());
    }
}
