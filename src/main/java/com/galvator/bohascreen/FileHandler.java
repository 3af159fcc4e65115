package com.galvator.bohascreen;

import android.os.Environment;

import com.example.loglibrary.MyUncaughtExceptionHandler;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class FileHandler {

    public File file;
    public String filePath;
    public String fileName;
    public String fileData;

    public FileInputStream fileInputStream;
    public DataInputStream dataInputStream;
    public BufferedReader bufferedReader;

    //Create MainActivity object to be able to get the serial number for error reports
    public MainActivity mainActivity = new MainActivity();


    /******************CONSTRUCTORS**********************/
    public FileHandler() {
        this.filePath = "";
        this.fileName = "";
        this.fileData = "";

        this.file = new File(filePath, fileName);
    }

    public FileHandler(String fileName) {
        this.filePath = Environment.getExternalStorageDirectory() + "/DeviceInfo/";
        this.fileName = fileName;
        this.fileData = "";

        this.file = new File(filePath, fileName);
    }

    /******************GETTERS AND SETTERS**********************/

    /* Object based methods have to be referenced/accessed as
        FileHandler fh = new FileHandler();     //Object Created
        fh.setFileName(/some/file.txt)          //Changes local variable of THIS object, has no effect on any
                                                        other objects
     */
    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileData() {
        return fileData;
    }

    public void setFileData(String fileData) {
        this.fileData = fileData;
    }

    public FileInputStream getFileInputStream() {
        return fileInputStream;
    }

    public void setFileInputStream(FileInputStream fileInputStream) {
        this.fileInputStream = fileInputStream;
    }

    public DataInputStream getDataInputStream() {
        return dataInputStream;
    }

    public void setDataInputStream(DataInputStream dataInputStream) {
        this.dataInputStream = dataInputStream;
    }

    public BufferedReader getBufferedReader() {
        return bufferedReader;
    }

    public void setBufferedReader(BufferedReader bufferedReader) {
        this.bufferedReader = bufferedReader;
    }

    /******************OTHER METHODS**********************/

    public boolean FileExists(){
        return file.exists();
    }

    /* Method name: ReadFile
     * Parameters: NONE
     * What does it do: This method reads each consecutive line in the file and stores the line followed by a "\n"
     *                      in the class variable fileData, so after reading fileData holds every line of the file.
     * Things to note: Nothing happens if the file does not exist. Read errors are passed to the
     *                      MyUncaughtExceptionHandler.
     */
    public void ReadFile() {
        try {
            if (file.exists()) {   //Try to open the file if it exists
                fileInputStream = new FileInputStream(file);
                dataInputStream = new DataInputStream(fileInputStream);
                bufferedReader = new BufferedReader(new InputStreamReader(dataInputStream));

                String strLine;
                while ((strLine = bufferedReader.readLine()) != null) {
                    fileData += strLine + "\n";
                }

                bufferedReader.close();
                dataInputStream.close();
                fileInputStream.close();    //Close the file

            }
        }
        catch (IOException e) {
            String serialNumber = mainActivity.getSerialNum();
            new MyUncaughtExceptionHandler(mainActivity,serialNumber).uncaughtException(Thread.currentThread(), e);
        }
    }

    /* Method name: WriteFile
     * Parameters: One string parameter
     * What does it do: This method writes (Does not append, overwrites the file) all the data to the file
     */
    public void WriteFile(String data) {

        try {
            File file = new File(filePath, fileName);
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutputStream);
            outputStreamWriter.write(data);
            outputStreamWriter.flush();
            outputStreamWriter.close();
            fileOutputStream.close();
        }
        catch (IOException e){
            String serialNumber = mainActivity.getSerialNum();
            new MyUncaughtExceptionHandler(mainActivity,serialNumber).uncaughtException(Thread.currentThread(), e);
        }

    }


}
