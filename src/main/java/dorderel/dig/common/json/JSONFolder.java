/*
 * Reads every JSON file under a folder tree with Gson and keeps the results in two static lists,
 * one map per file, for blocks and for entities. load_files with only a type uses that type's
 * default folder, creating it if missing. Each load appends, so call clear_files for a type before
 * loading it again, or every file's map is held twice. The getters return the live lists, not
 * copies.
 */
package dorderel.dig.common.json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;

public class JSONFolder {
    /**
     * Relative paths, so they resolve against the process working directory.
     */
    private static final File defaultBlocksFolder = new File("dig/blocks/");
    private static final File defaultEntitiesFolder = new File("dig/entities/");
    private static ArrayList<Map<String, JSONBlock>> jsonBlocksFiles = new ArrayList<Map<String, JSONBlock>>();
    private static ArrayList<Map<String, JSONEntity>> jsonEntitiesFiles = new ArrayList<Map<String, JSONEntity>>();

    public static void load_files(EnumDigType type) {
        switch(type) {
            case BLOCKS:
                load_files(type, defaultBlocksFolder);
                break;
            case ENTITIES:
                load_files(type, defaultEntitiesFolder);
                break;
        }
    }

    public static void load_files(EnumDigType type, File folder) {
        Gson gson = new Gson();
        Type mapOfStringBlock = new TypeToken<Map<String, JSONBlock>>(){}.getType();
        Type mapOfStringEntity = new TypeToken<Map<String, JSONEntity>>(){}.getType();

        if (!folder.exists()) {
            folder.mkdirs();
        }

        // Subfolders are walked recursively with the same type, and every plain file is parsed
        // whatever its extension.
        for (File fileEntry : folder.listFiles()) {
            if (fileEntry.isDirectory()) {
                load_files(type, fileEntry);
            } else {
                try {
                    if (type == EnumDigType.BLOCKS) {
                        Map<String, JSONBlock> jsonFile = gson.fromJson(new FileReader(fileEntry), mapOfStringBlock);
                        jsonBlocksFiles.add(jsonFile);
                    }

                    if (type == EnumDigType.ENTITIES) {
                        Map<String, JSONEntity> jsonFile = gson.fromJson(new FileReader(fileEntry), mapOfStringEntity);
                        jsonEntitiesFiles.add(jsonFile);
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void clear_files(EnumDigType type) {
        if (type == EnumDigType.BLOCKS) {
            jsonBlocksFiles.clear();
        }

        if (type == EnumDigType.ENTITIES) {
            jsonEntitiesFiles.clear();
        }
    }

    public static ArrayList<Map<String, JSONBlock>> getJsonBlocksFiles() {
        return jsonBlocksFiles;
    }

    public static ArrayList<Map<String, JSONEntity>> getJsonEntitiesFiles() {
        return jsonEntitiesFiles;
    }

    public enum EnumDigType {
        BLOCKS,
        ENTITIES;
    }
}
