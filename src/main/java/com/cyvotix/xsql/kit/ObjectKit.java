/*
 * Resolves a dot-separated path such as "users.0.name" against an object graph, taking one segment
 * per step. Maps are read by string key, lists and arrays by numeric index, and any other object
 * by field or else by a get(String) method. A failing step raises NoPropertyException naming the
 * current class and the whole path.
 */
package com.cyvotix.xsql.kit;

import com.cyvotix.xsql.exception.NoPropertyException;

import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.joor.Reflect;

public class ObjectKit {
    /**
     * 从对象中展开参数
     * bean可以为任意类型,推荐使用pojo 或者 map
     * @param bean 取值的根对象
     * @param key 以"."分隔的属性路径
     * @return 路径末端的属性值
     */
    public static Object getProperty(Object bean,String key) {
        // Empty segments are dropped, so "a..b" acts like "a.b", and an empty key returns bean
        // unchanged, even when bean is null.
        StringTokenizer tokens = new StringTokenizer(key,".",false);
        while(tokens.hasMoreTokens()) {
            var propertyName = tokens.nextToken();
            // Checked before each segment, so a null met partway through the path fails, while a
            // null final value is simply returned.
            if(bean == null) {
                throw new NoPropertyException("null中"+key+"属性不存在",null);
            }
            if(bean instanceof Map) {
                // A missing map key yields null here, not NoPropertyException; a further segment after
                // it does.
                bean = ((Map<?, ?>)bean).get(propertyName);
            } else if(bean instanceof List) {
                try{
                    // A non-numeric segment or an out-of-range index is caught below and reported
                    // as a missing property.
                    bean = ((List<?>)bean).get(Integer.parseInt(propertyName));
                }catch(Exception e){
                    throw new NoPropertyException(bean.getClass()+"中"+key+"属性不存在",e);
                }
                
            } else if(bean.getClass().isArray()) {
                try {
                    // For example, int[]{4,7} with segment "1" yields the boxed Integer 7, while
                    // segment "2" or "x" fails.
                    bean = getArrayItem(bean, Integer.parseInt(propertyName));
                } catch (Exception e) {
                    throw new NoPropertyException(bean.getClass()+"中"+key+"属性不存在",e);
                }
            } else {
                try {
                    // Reads the field named by the segment through jOOR reflection.
                    bean = Reflect.on(bean).field(propertyName).get();
                } catch (Exception e) {
                    // 找不到字段尝试找方法
                    try {
                        //只尝试get
                        bean = Reflect.on(bean).call("get", propertyName).get();
                    } catch (Exception ex) {
                        throw new NoPropertyException(bean.getClass()+"中"+key+"属性不存在",ex);
                    }
                }
            }
        }
        return bean;
    }

    /**
     * Returns element i, boxing primitive values. Arrays of reference types are read directly
     * through an Object[] cast.
     */
    private static Object getArrayItem(Object arr,int i) {
        var tp = arr.getClass();
        if(!tp.getComponentType().isPrimitive()) {
            return ((Object[])arr)[i];
        }
       if(tp == int[].class) {
           return ((int[])arr)[i];
       } else if(tp == long[].class) {
           return ((long[])arr)[i];
       }else if (tp == short[].class) {
            return ((short[])arr)[i];
       }else if (tp == double[].class) {
            return ((double[])arr)[i];
       }else if (tp == float[].class) {
           return ((float[])arr)[i];
       }else if (tp == char[].class) {
           return ((char[])arr)[i];
       }else if (tp == byte[].class) {
           return ((byte[])arr)[i];
       }else if(tp == boolean[].class) {
           return ((boolean[])arr)[i];
       } else {
           throw new RuntimeException("不支持数组");
       }
    }
}
