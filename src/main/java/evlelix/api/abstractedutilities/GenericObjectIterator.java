package evlelix.api.abstractedutilities;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Consumer;
import java.util.function.Predicate;

/**
 * Collects static field values of a class and offers iteration and random picks over them.
 */
public class GenericObjectIterator<T> {
    private final List<T> fields = new ArrayList<>();
    // The component type of asArray: the first asked type.
    private Class<?> type;

    public GenericObjectIterator<T> readStaticFields(Class<?> clazz, Class<?> fieldType){
        if (type == null) type = fieldType;
        try {
            for (Field f : clazz.getFields()){
                // Only public fields are seen, since getFields is used; a field is kept when its
                // declared type is the given type or a subtype of it.
                if (fieldType.isAssignableFrom(f.getType()) && Modifier.isStatic(f.getModifiers())) fields.add((T)f.get(null));
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return this;
    }

    public void forEach(Consumer<T> action){
        for (var f : fields) action.accept(f);
    }

    public void forEachWith(Predicate<T> predicate, Consumer<T> action){
        for (var f : fields) {
            if (predicate.test(f)) action.accept(f);
        }
    }

    public void forEachExcept(Collection<T> except, Consumer<T> action){
        for (var f : fields) {
            if (!except.contains(f)) action.accept(f);
        }
    }

    /**
     * Throws IllegalArgumentException when no fields were collected, since nextInt(0) is rejected.
     */
    public T getRandom(){
        return fields.get(ThreadLocalRandom.current().nextInt(fields.size()));
    }

    /**
     * Throws when no field matches the predicate.
     */
    public T getRandomWith(Predicate<T> predicate){
        List<T> dupe = new ArrayList<>();
        for (var f : fields){
            if (predicate.test(f)) dupe.add(f);
        }
        return dupe.get(ThreadLocalRandom.current().nextInt(dupe.size()));
    }


    public T getRandomExcept(Collection<T> except){
        List<T> dupe = new ArrayList<>(fields);
        // removeAll drops every equal occurrence, so duplicates in except remove all matching
        // entries.
        dupe.removeAll(except);
        // Throws when every field is excluded.
        return dupe.get(ThreadLocalRandom.current().nextInt(dupe.size()));
    }


    /**
     * Returns the backing list itself, so changes to it change this iterator.
     */
    public List<T> getList(){
        return fields;
    }
    public T[] asArray(){
        // Object when a value, e.g. of a later asked type, is not of that type.
        var component = type != null && fields.stream().allMatch(type::isInstance) ? type : Object.class;
        return fields.toArray((T[]) Array.newInstance(component, 0));
    }

    public int size(){
        return fields.size();
    }
}
